/*
 * Generates the client-side model and item-definition files for the mod's rice crop and items
 * during data generation, under the "everythingnigerian" namespace. The framework calls
 * registerModels with block and item generators. Each call here queues one block or item, and
 * nothing depends on the order of the calls. Most items get the standard flat model. Two items,
 * the cigarette and the cane, go through the shared createItemDefiniton helper with an explicit
 * name and namespace instead.
 */
package net.LorlaVo.everythingnigerian.datagen

import java.util.concurrent.CompletableFuture

import net.Chidoziealways.everythingcore.datagen.createItemDefiniton
import net.LorlaVo.everythingnigerian.block.NigerianBlocks
import net.LorlaVo.everythingnigerian.block.state.properties.ModBlockStateProperties
import net.LorlaVo.everythingnigerian.item.NigerianItems
import net.minecraft.client.data.models.BlockModelGenerators
import net.minecraft.client.data.models.ItemModelGenerators
import net.minecraft.client.data.models.ModelProvider
import net.minecraft.client.data.models.model.ModelTemplates
import net.minecraft.core.HolderLookup
import net.minecraft.data.PackOutput

class ModModelProvider(
    output: PackOutput,
    val lookup: CompletableFuture<HolderLookup.Provider>
) : ModelProvider(
    output,
    "everythingnigerian"
) {
    override fun registerModels(
        blockModels: BlockModelGenerators,
        itemModels: ItemModelGenerators
    ) {
        // Maps each value of AGE_4 to a stage number. Listing 0 through 4 gives each of the five
        // ages its own stage model and texture, rather than letting several ages share one stage.
        blockModels.createCropBlock(
            NigerianBlocks.RICE_CROP,
            ModBlockStateProperties.AGE_4,
            0,1,2,3,4
        )
        createItemDefiniton(
            itemModels,
            NigerianItems.CIGARETTE,
            "cigarette",
            "everythingnigerian"
        )
        // FLAT_ITEM builds a single-layer generated model that uses the item's own sprite as its
        // texture. The same call repeats below for every flat item.
        itemModels.generateFlatItem(
            NigerianItems.EBA_AND_OKRO,
            ModelTemplates.FLAT_ITEM
        )
        itemModels.generateFlatItem(
            NigerianItems.AKARA,
            ModelTemplates.FLAT_ITEM
        )
        itemModels.generateFlatItem(
            NigerianItems.TOMATO,
            ModelTemplates.FLAT_ITEM
        )
        itemModels.generateFlatItem(
            NigerianItems.GARRI,
            ModelTemplates.FLAT_ITEM
        )
        itemModels.generateFlatItem(
            NigerianItems.JOLLOF_RICE,
            ModelTemplates.FLAT_ITEM
        )
        itemModels.generateFlatItem(
            NigerianItems.RAW_RICE,
            ModelTemplates.FLAT_ITEM
        )
        itemModels.generateFlatItem(
            NigerianItems.MOI_MOI,
            ModelTemplates.FLAT_ITEM
        )
        createItemDefiniton(
            itemModels,
            NigerianItems.CANE,
            "cane",
            "everythingnigerian"
        )
        itemModels.generateFlatItem(
            NigerianItems.BOTTLE_OF_JUJU,
            ModelTemplates.FLAT_ITEM
        )
        itemModels.generateFlatItem(
            NigerianItems.SHAWARMA,
            ModelTemplates.FLAT_ITEM
        )
        itemModels.generateFlatItem(
            NigerianItems.SAUSAGE,
            ModelTemplates.FLAT_ITEM
        )
        itemModels.generateFlatItem(
            NigerianItems.SHAWARMA_CREAM,
            ModelTemplates.FLAT_ITEM
        )
        itemModels.generateFlatItem(
            NigerianItems.SHAWARMA_BREAD,
            ModelTemplates.FLAT_ITEM
        )
    }
}
