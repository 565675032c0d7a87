// Stand-in for Minecraft's blocks: a block builds its state definition; no world behaviour.
package net.minecraft.world.level.block

import net.minecraft.core.registries.BuiltInRegistries
import net.minecraft.resources.ResourceLocation
import net.minecraft.world.level.ItemLike
import net.minecraft.world.level.block.state.BlockBehaviour
import net.minecraft.world.level.block.state.BlockState
import net.minecraft.world.level.block.state.StateDefinition
import net.minecraft.world.level.block.state.properties.IntegerProperty

open class Block(properties: BlockBehaviour.Properties) : BlockBehaviour(properties) {
    @Suppress("LeakingThis")
    val stateDefinition = StateDefinition.Builder<Block, BlockState>().also { createBlockStateDefinition(it) }.create()

    /**
     * Makes a new state on each call, with no property values; Minecraft returns one shared
     * default state.
     */
    fun defaultBlockState() = BlockState(this)

    protected open fun createBlockStateDefinition(builder: StateDefinition.Builder<Block, BlockState>) {}
}

abstract class CropBlock(properties: BlockBehaviour.Properties) : Block(properties) {
    abstract fun getMaxAge(): Int

    protected abstract fun getBaseSeedId(): ItemLike

    protected abstract fun getAgeProperty(): IntegerProperty
}

object Blocks {
    val BLACKSTONE = vanilla("blackstone")
    val GILDED_BLACKSTONE = vanilla("gilded_blackstone")
    val WHEAT = vanilla("wheat")

    private fun vanilla(id: String) =
        Block(BlockBehaviour.Properties()).also { BuiltInRegistries.BLOCK.register(ResourceLocation.withDefaultNamespace(id), it) }
}
