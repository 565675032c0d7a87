// Stand-in for Minecraft's loot conditions.
package net.minecraft.world.level.storage.loot.predicates

import net.minecraft.advancements.critereon.StatePropertiesPredicate
import net.minecraft.world.level.block.Block

interface LootItemCondition {
    interface Builder
}

class LootItemBlockStatePropertyCondition {
    class Builder(private val block: Block) : LootItemCondition.Builder {
        private var properties: StatePropertiesPredicate.Builder? = null

        fun setProperties(properties: StatePropertiesPredicate.Builder) = apply { this.properties = properties }
    }

    companion object {
        fun hasBlockStateProperties(block: Block) = Builder(block)
    }
}
