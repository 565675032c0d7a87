package net.Chidoziealways.everythingcore.datagen

import net.minecraft.advancements.critereon.InventoryChangeTrigger
import net.minecraft.client.data.models.ItemModelGenerators
import net.minecraft.client.data.models.model.ItemModelUtils
import net.minecraft.core.registries.BuiltInRegistries
import net.minecraft.data.recipes.RecipeBuilder
import net.minecraft.data.recipes.ShapedRecipeBuilder
import net.minecraft.data.recipes.ShapelessRecipeBuilder
import net.minecraft.resources.ResourceLocation
import net.minecraft.world.item.Item
import net.minecraft.world.level.ItemLike

/**
 * Gives [item] an item definition that points at the model `<modId>:item/<modelName>`.
 */
fun createItemDefiniton(itemModels: ItemModelGenerators, item: Item, modelName: String, modId: String) {
    // Item ids and model names are separate, so an item may use another item's model. With modId
    // "everythingnigerian" and modelName "akara" the definition points at
    // "everythingnigerian:item/akara".
    itemModels.itemModelOutput.accept(
        item,
        ItemModelUtils.plainModel(ResourceLocation.fromNamespaceAndPath(modId, "item/$modelName"))
    )
}

/**
 * Unlocks the recipe with [unlockItem] (criterion `has_<its path>`) and saves it.
 */
fun ShapedRecipeBuilder.saveShapedRecipe(unlockItem: ItemLike) = saveUnlockedBy(unlockItem)

/**
 * Unlocks the recipe with [unlockItem] (criterion `has_<its path>`) and saves it.
 */
fun ShapelessRecipeBuilder.saveShapelessRecipe(unlockItem: ItemLike) = saveUnlockedBy(unlockItem)

/**
 * The criterion is named after the item's registry path, so raw_rice gives "has_raw_rice".
 */
private fun RecipeBuilder.saveUnlockedBy(unlockItem: ItemLike) = unlockedBy(
    "has_" + BuiltInRegistries.ITEM.getKey(unlockItem.asItem()).path,
    InventoryChangeTrigger.TriggerInstance.hasItems(unlockItem)
).save(output)
