/*
 * Produces block loot tables for the blocks registered under the "everythingnigerian" namespace.
 * getKnownBlocks tells the base class which blocks need a table, and generate supplies them. The
 * base class then requires a table for each known block that has loot, so any new block in this
 * namespace needs its own add call here. Only the rice crop is added.
 */
package net.LorlaVo.everythingnigerian.datagen

import java.util.Objects

import net.LorlaVo.everythingnigerian.block.NigerianBlocks
import net.LorlaVo.everythingnigerian.block.custom.RiceCropBlock
import net.LorlaVo.everythingnigerian.block.state.properties.ModBlockStateProperties
import net.LorlaVo.everythingnigerian.item.NigerianItems
import net.minecraft.advancements.critereon.StatePropertiesPredicate
import net.minecraft.core.HolderLookup
import net.minecraft.core.registries.BuiltInRegistries
import net.minecraft.data.loot.BlockLootSubProvider
import net.minecraft.world.flag.FeatureFlags
import net.minecraft.world.item.Item
import net.minecraft.world.level.block.Block
import net.minecraft.world.level.storage.loot.predicates.LootItemBlockStatePropertyCondition

/**
 * The empty set means no item is treated as explosion resistant, and all feature flags are
 * enabled.
 */
class NigerianBlockLootTableProvider(
    pRegistries: HolderLookup.Provider
) : BlockLootSubProvider(
    mutableSetOf<Item>(), FeatureFlags.REGISTRY.allFlags(),
    pRegistries
) {
    // Only blocks registered under this mod's namespace
    override fun getKnownBlocks(): MutableIterable<Block> = BuiltInRegistries.BLOCK.stream()
        .filter {
            isOwnBlock(
                it
            )
        }
        .toList()

    private fun isOwnBlock(block: Block): Boolean {
        return Objects.equals(
            BuiltInRegistries.BLOCK.getKey(
                block
            ).namespace,
            "everythingnigerian"
        )
    }

    override fun generate() {
        // Matches only the state where AGE_4 equals RiceCropBlock.MAX_AGE, that is, a fully grown
        // crop.
        val ageProperty: StatePropertiesPredicate.Builder = StatePropertiesPredicate.Builder.properties().hasProperty(
            ModBlockStateProperties.AGE_4,
            RiceCropBlock.MAX_AGE
        )
        // createCropDrops uses the condition to choose the drops. A mature crop drops raw rice
        // plus seeds, with the extra seeds boosted by Fortune. Any younger age drops only seeds.
        add(
            NigerianBlocks.RICE_CROP,
            createCropDrops(
                NigerianBlocks.RICE_CROP,
                NigerianItems.RAW_RICE,
                NigerianItems.RICE_SEEDS,
                LootItemBlockStatePropertyCondition.hasBlockStateProperties(
                    NigerianBlocks.RICE_CROP
                ).setProperties(
                    ageProperty
                )
            )
        )
    }
}
