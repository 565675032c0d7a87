/*
 * Defines the mod's crafting recipes for data generation. The nested Runner is what the data
 * generator registers. It receives the registry lookup and the output, builds a ModRecipeProvider
 * for them, and the base class then calls buildRecipes. Each builder chain there ends by saving
 * through a helper from the shared core library. Every save call is passed one of that recipe's
 * own ingredients.
 */
package net.LorlaVo.everythingnigerian.datagen

import java.util.concurrent.CompletableFuture

import net.Chidoziealways.everythingcore.datagen.saveShapedRecipe
import net.Chidoziealways.everythingcore.datagen.saveShapelessRecipe
import net.LorlaVo.everythingnigerian.item.NigerianItems
import net.LorlaVo.everythingnigerian.util.NigerianTags
import net.minecraft.core.HolderLookup
import net.minecraft.data.PackOutput
import net.minecraft.data.recipes.RecipeCategory
import net.minecraft.data.recipes.RecipeOutput
import net.minecraft.data.recipes.RecipeProvider
import net.minecraft.world.item.Items

class ModRecipeProvider(
    lookup: HolderLookup.Provider,
    recipeOutput: RecipeOutput
) : RecipeProvider (
    lookup,
    recipeOutput
){
    /**
     * Lets the generator create the recipe provider only once the registry lookup future has
     * completed.
     */
    class Runner(
        output: PackOutput,
        providerCompletableFuture: CompletableFuture<HolderLookup.Provider>,
    ) : RecipeProvider.Runner(
        output,
        providerCompletableFuture
    ) {
        override fun createRecipeProvider(
            pRegistries: HolderLookup.Provider,
            pOutput: RecipeOutput
        ): RecipeProvider = ModRecipeProvider(
            pRegistries,
            pOutput
        )

        /**
         * The name the data generator reports for this provider in its output.
         */
        override fun getName(): String = "Recipes"

    }
    override fun buildRecipes() {
        // Spaces are empty slots, so this pattern is a diagonal of gunpowder, paper and sugar
        // running from top right to bottom left. Shaped-recipe matching also tries the mirrored
        // shape, so the opposite diagonal works too.
        shaped(
            RecipeCategory.FOOD,
            NigerianItems.CIGARETTE
        )
            .pattern("  G")
            .pattern(" P ")
            .pattern("S  ")
            .define('G', Items.GUNPOWDER)
            .define('P', Items.PAPER)
            .define('S', Items.SUGAR)
            .saveShapedRecipe(Items.PAPER)

        // Shapeless ingredients may sit in any slots. With four or fewer ingredients, the recipe
        // also fits the 2x2 inventory grid.
        shapeless(
            RecipeCategory.FOOD,
            NigerianItems.EBA_AND_OKRO

        )
            .requires(Items.BOWL)
            .requires(Items.SAND)
            .requires(NigerianItems.GARRI)
            .requires(NigerianItems.TOMATO)
            .saveShapelessRecipe(Items.BOWL)

        shapeless(
            RecipeCategory.FOOD,
            NigerianItems.JOLLOF_RICE
        )
            .requires(Items.COOKED_CHICKEN)
            .requires(Items.COOKED_BEEF)
            .requires(NigerianItems.RAW_RICE)
            .requires(NigerianItems.TOMATO)
            .saveShapelessRecipe(NigerianItems.RAW_RICE)

        shapeless(
            RecipeCategory.FOOD,
            NigerianItems.MOI_MOI
        )
            .requires(Items.EGG)
            .requires(Items.PUMPKIN_PIE)
            .requires(NigerianItems.TOMATO)
            .saveShapelessRecipe(Items.EGG)

        // Items.POTION matches any potion item regardless of its contents, so a plain water bottle
        // also satisfies this slot.
        shapeless(
            RecipeCategory.FOOD,
            NigerianItems.AKARA
        )
            .requires(Items.WHEAT)
            .requires(Items.POTION)
            .requires(NigerianItems.TOMATO)
            .saveShapelessRecipe(NigerianItems.TOMATO)

        shapeless(
            RecipeCategory.FOOD,
            NigerianItems.SHAWARMA
        )
            .requires(Items.BEEF)
            .requires(NigerianItems.SAUSAGE)
            .requires(NigerianItems.SHAWARMA_CREAM)
            .requires(NigerianItems.SHAWARMA_BREAD)
            .saveShapelessRecipe(NigerianItems.SAUSAGE)

        // Three cooked porkchops on a diagonal give one sausage. The cane recipe below uses the
        // same diagonal with sticks.
        shaped(
            RecipeCategory.FOOD,
            NigerianItems.SAUSAGE
        )
            .pattern("  A")
            .pattern(" A ")
            .pattern("A  ")
            .define('A', Items.COOKED_PORKCHOP)
            .saveShapedRecipe(Items.COOKED_PORKCHOP)

        shapeless(
            RecipeCategory.FOOD,
            NigerianItems.SHAWARMA_CREAM
        )
            .requires(Items.CARROT)
            .requires(NigerianItems.TOMATO)
            .saveShapelessRecipe(Items.CARROT)

        // A single bread in any slot converts directly into shawarma bread.
        shapeless(
            RecipeCategory.FOOD,
            NigerianItems.SHAWARMA_BREAD
        )
            .requires(Items.BREAD)
            .saveShapelessRecipe(Items.BREAD)

        shaped(
            RecipeCategory.FOOD,
            NigerianItems.CANE
        )
            .pattern("  A")
            .pattern(" A ")
            .pattern("A  ")
            .define('A', Items.STICK)
            .saveShapedRecipe(Items.STICK)


        // The tag slot accepts any item in SPARKLY_ITEMS, such as glowstone dust or glow berries.
        // A second glowstone block placed alongside the required one also fills it.
        shapeless(
            RecipeCategory.FOOD,
            NigerianItems.BOTTLE_OF_JUJU
        )
            .requires(Items.POTION)
            .requires(Items.PURPLE_DYE)
            .requires(Items.GLOWSTONE)
            .requires(NigerianTags.Items.SPARKLY_ITEMS)
            .saveShapelessRecipe(Items.POTION)



    }

}
