package net.LorlaVo.everythingnigerian.block

import net.LorlaVo.everythingnigerian.NIGERIAN_MOD_ID
import net.LorlaVo.everythingnigerian.block.custom.RiceCropBlock
import net.minecraft.world.level.block.Block
import net.minecraft.world.level.block.Blocks
import net.minecraft.world.level.block.state.BlockBehaviour
import net.neoforged.bus.api.IEventBus
import net.neoforged.neoforge.registries.DeferredRegister
import thedarkcolour.kotlinforforge.neoforge.forge.getValue

/**
 * This object is responsible for registering all the Blocks of the mod.
 */
object NigerianBlocks {
    /**
     * The [DeferredRegister.Blocks] instance holding all of the mod's [Block]s.
     */
    val BLOCKS: DeferredRegister.Blocks = DeferredRegister.createBlocks(NIGERIAN_MOD_ID)

    /**
     * Copies all of wheat's block properties. The delegate resolves the block when read, so
     * reading RICE_CROP before block registration has run fails.
     */
    val RICE_CROP by BLOCKS.registerBlock("rice_crop", ::RiceCropBlock, BlockBehaviour.Properties.ofFullCopy(Blocks.WHEAT))

    /**
     * Registers all Blocks in the [BLOCKS] deferred register.
     * Called by the mod's main constructor.
     *
     * @param eventBus The [IEventBus] to use when registering the Blocks.
     */
    fun register(eventBus: IEventBus) {
        // This only attaches the register to the bus. The blocks are created later, when the bus
        // fires the registry event.
        BLOCKS.register(eventBus)
    }
}
