// Stand-in for Minecraft's recipe providers and builders. A recipe's id is its result's; a builder keeps the
// output of the provider that made it.
package net.minecraft.data.recipes

import java.util.concurrent.CompletableFuture
import net.minecraft.advancements.Criterion
import net.minecraft.core.HolderLookup
import net.minecraft.core.registries.BuiltInRegistries
import net.minecraft.data.DataProvider
import net.minecraft.data.PackOutput
import net.minecraft.resources.ResourceLocation
import net.minecraft.tags.TagKey
import net.minecraft.world.item.Item
import net.minecraft.world.level.ItemLike

/**
 * Only FOOD exists in this stub; Minecraft's RecipeCategory has more values, such as MISC and
 * BUILDING_BLOCKS.
 */
enum class RecipeCategory { FOOD }

fun interface RecipeOutput {
    fun accept(id: ResourceLocation, recipe: RecipeBuilder)
}

abstract class RecipeBuilder(@Transient val output: RecipeOutput, val category: RecipeCategory, result: ItemLike) {
    val result: Item = result.asItem()
    private val criteria = LinkedHashMap<String, Criterion<*>>()

    fun unlockedBy(name: String, criterion: Criterion<*>) = apply { criteria[name] = criterion }

    /**
     * Saves with no check in this stub; Minecraft's builders throw when no unlockedBy criterion
     * was given.
     */
    fun save(output: RecipeOutput) = output.accept(BuiltInRegistries.ITEM.getKey(result), this)
}

class ShapedRecipeBuilder(output: RecipeOutput, category: RecipeCategory, result: ItemLike) :
    RecipeBuilder(output, category, result) {
    private val type = "minecraft:crafting_shaped"
    private val pattern = mutableListOf<String>()
    private val key = LinkedHashMap<Char, ItemLike>()

    fun pattern(row: String) = apply { pattern += row }

    /**
     * Accepts a symbol defined twice, which Minecraft's builder rejects by throwing.
     */
    fun define(symbol: Char, item: ItemLike) = apply { key[symbol] = item }
}

class ShapelessRecipeBuilder(output: RecipeOutput, category: RecipeCategory, result: ItemLike) :
    RecipeBuilder(output, category, result) {
    private val type = "minecraft:crafting_shapeless"
    private val ingredients = mutableListOf<Any>()

    fun requires(item: ItemLike) = apply { ingredients += item }

    fun requires(tag: TagKey<Item>) = apply { ingredients += tag }
}

abstract class RecipeProvider(protected val registries: HolderLookup.Provider, protected val output: RecipeOutput) {
    protected abstract fun buildRecipes()

    protected fun shaped(category: RecipeCategory, result: ItemLike) = ShapedRecipeBuilder(output, category, result)

    protected fun shapeless(category: RecipeCategory, result: ItemLike) = ShapelessRecipeBuilder(output, category, result)

    abstract class Runner(private val packOutput: PackOutput, private val registries: CompletableFuture<HolderLookup.Provider>) :
        DataProvider {
        protected abstract fun createRecipeProvider(registries: HolderLookup.Provider, output: RecipeOutput): RecipeProvider

        override fun run() = createRecipeProvider(registries.join()) { id, recipe ->
            packOutput.write("data", id, "recipe", recipe)
        }.buildRecipes()
    }
}
