package net.LorlaVo.everythingnigerian.block.custom

import net.LorlaVo.everythingnigerian.block.state.properties.ModBlockStateProperties
import net.LorlaVo.everythingnigerian.item.NigerianItems
import net.minecraft.world.level.ItemLike
import net.minecraft.world.level.block.Block
import net.minecraft.world.level.block.CropBlock
import net.minecraft.world.level.block.state.BlockBehaviour
import net.minecraft.world.level.block.state.BlockState
import net.minecraft.world.level.block.state.StateDefinition
import net.minecraft.world.level.block.state.properties.IntegerProperty

class RiceCropBlock(properties: BlockBehaviour.Properties) : CropBlock(properties) {
    /**
     * Gets the highest possible age of the crop, which represents it being fully grown.
     *
     * @return the age the crop can be at when it's fully grown.
     */
    override fun getMaxAge(): Int {
        return MAX_AGE
    }

    /**
     * Get the item representing the crop's seeds.
     *
     * @return the seeds item.
     */
    override fun getBaseSeedId(): ItemLike {
        return NigerianItems.RICE_SEEDS
    }

    override fun getAgeProperty(): IntegerProperty {
        return ModBlockStateProperties.AGE_4
    }

    /**
     * super is not called, so CropBlock's own age property is left out and AGE_4 is the only state
     * property. It must be the same object that getAgeProperty returns.
     */
    override fun createBlockStateDefinition(pBuilder: StateDefinition.Builder<Block, BlockState>) {
        pBuilder.add(ModBlockStateProperties.AGE_4)
    }

    companion object {
        /**
         * Must equal the upper bound of AGE_4 (4). Growth sets ages up to this value, so a larger
         * one would exceed the property's range.
         */
        val MAX_AGE: Int = 4
    }


}
