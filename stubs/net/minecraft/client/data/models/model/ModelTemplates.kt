// Stand-in for Minecraft's model templates: a model is its parent and its one texture.
package net.minecraft.client.data.models.model

import java.util.function.BiConsumer
import net.minecraft.resources.ResourceLocation

class ModelTemplate(private val parent: ResourceLocation, private val textureSlot: String) {
    /**
     * Takes one texture id, whereas Minecraft takes a texture mapping covering all slots.
     */
    fun create(model: ResourceLocation, texture: ResourceLocation, output: BiConsumer<ResourceLocation, Any>): ResourceLocation {
        output.accept(model, mapOf("parent" to parent, "textures" to mapOf(textureSlot to texture)))
        return model
    }
}

object ModelTemplates {
    val FLAT_ITEM = ModelTemplate(ResourceLocation.withDefaultNamespace("item/generated"), "layer0")
    val CROP = ModelTemplate(ResourceLocation.withDefaultNamespace("block/crop"), "crop")
}

object ItemModelUtils {
    fun plainModel(model: ResourceLocation): Any = mapOf("type" to "minecraft:model", "model" to model)
}
