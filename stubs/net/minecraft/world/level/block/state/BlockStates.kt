// Stand-in for Minecraft's block behaviour properties, block states and state definitions.
package net.minecraft.world.level.block.state

import net.minecraft.world.level.block.Block
import net.minecraft.world.level.block.state.properties.Property

abstract class BlockBehaviour(val properties: Properties) {
    class Properties {
        companion object {
            /**
             * Copies nothing from the block, unlike Minecraft's, which copies its settings.
             */
            fun ofFullCopy(block: BlockBehaviour) = Properties()
        }
    }
}

class BlockState(val block: Block)

class StateDefinition<O, S>(val properties: List<Property<*>>) {
    class Builder<O, S> {
        private val properties = mutableListOf<Property<*>>()

        fun add(vararg properties: Property<*>) = apply { this.properties += properties }

        fun create() = StateDefinition<O, S>(properties)
    }
}
