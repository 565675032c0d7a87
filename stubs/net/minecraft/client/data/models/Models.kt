// Stand-in for Minecraft's model generators: block states, block and item models, and item definitions.
package net.minecraft.client.data.models

import java.util.function.BiConsumer
import net.minecraft.client.data.models.model.ItemModelUtils
import net.minecraft.client.data.models.model.ModelTemplate
import net.minecraft.client.data.models.model.ModelTemplates
import net.minecraft.core.registries.BuiltInRegistries
import net.minecraft.data.DataProvider
import net.minecraft.data.PackOutput
import net.minecraft.resources.ResourceLocation
import net.minecraft.world.item.Item
import net.minecraft.world.level.block.Block
import net.minecraft.world.level.block.state.properties.Property

fun interface ItemModelOutput {
    fun accept(item: Item, model: Any)
}

class ItemModelGenerators(@JvmField val itemModelOutput: ItemModelOutput, @JvmField val modelOutput: BiConsumer<ResourceLocation, Any>) {
    fun generateFlatItem(item: Item, template: ModelTemplate) {
        val model = BuiltInRegistries.ITEM.getKey(item).withPrefix("item/")
        itemModelOutput.accept(item, ItemModelUtils.plainModel(template.create(model, model, modelOutput)))
    }
}

class BlockModelGenerators(
    private val blockStateOutput: BiConsumer<ResourceLocation, Any>,
    private val modelOutput: BiConsumer<ResourceLocation, Any>,
) {
    /** One crop model a stage, and a block state that shows stage `stages[age]` at each age. */
    fun createCropBlock(block: Block, ageProperty: Property<Int>, vararg stages: Int) {
        val id = BuiltInRegistries.BLOCK.getKey(block)
        val variants = stages.withIndex().associate { (age, stage) ->
            val model = id.withPrefix("block/").withSuffix("_stage$stage")
            "${ageProperty.name}=$age" to mapOf("model" to ModelTemplates.CROP.create(model, model, modelOutput))
        }
        blockStateOutput.accept(id, mapOf("variants" to variants))
    }
}

abstract class ModelProvider(private val output: PackOutput, private val modId: String) : DataProvider {
    protected abstract fun registerModels(blockModels: BlockModelGenerators, itemModels: ItemModelGenerators)

    /**
     * Writes each file at once and checks nothing afterwards, unlike Minecraft, whose provider
     * fails when a known block has no block state.
     */
    override fun run() {
        val models = BiConsumer<ResourceLocation, Any> { id, model -> output.write("assets", id, "models", model) }
        registerModels(
            BlockModelGenerators({ id, state -> output.write("assets", id, "blockstates", state) }, models),
            ItemModelGenerators({ item, model ->
                output.write("assets", BuiltInRegistries.ITEM.getKey(item), "items", mapOf("model" to model))
            }, models),
        )
    }
}
