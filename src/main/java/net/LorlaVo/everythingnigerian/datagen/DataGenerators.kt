/*
 * Registers data providers when data generation runs. The client gather event adds three language
 * files, block loot tables, datapack entries, biome and item tags, models and recipes. The server
 * event adds only models and recipes. Each provider receives the generator's pack output and,
 * where needed, the event's registry lookup.
 */
package net.LorlaVo.everythingnigerian.datagen

import java.util.LinkedHashSet
import net.LorlaVo.everythingnigerian.NIGERIAN_MOD_ID
import net.minecraft.core.HolderLookup
import net.minecraft.data.DataProvider
import net.minecraft.data.PackOutput
import net.minecraft.data.loot.LootTableProvider
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets
import net.neoforged.bus.api.SubscribeEvent
import net.neoforged.neoforge.data.event.GatherDataEvent
import thedarkcolour.kotlinforforge.common.KotlinMod

@KotlinMod.KotlinEventBusSubscriber(modId = NIGERIAN_MOD_ID)
object DataGenerators {
    @SubscribeEvent
    fun gatherClientData(event: GatherDataEvent.Client) {
        val generator = event.generator
        val packOutput = generator.packOutput
        val lookupProvider = event.lookupProvider

        // The true flag makes each provider run unconditionally in this pass.
        generator.addProvider(true, EnglishLanguageProvider(packOutput))
        generator.addProvider(true, JapaneseLanguageProvider(packOutput))
        generator.addProvider(true, KoreanLanguageProvider(packOutput))

        // An empty set of required table ids is passed, and the single sub-provider builds block
        // loot tables from the registries it is handed.
        generator.addProvider(
            true,
            LootTableProvider(
                packOutput,
                LinkedHashSet(),
                listOf<LootTableProvider.SubProviderEntry>(
                    LootTableProvider.SubProviderEntry(
                        { registries: HolderLookup.Provider -> NigerianBlockLootTableProvider(registries) },
                        LootContextParamSets.BLOCK
                    )
                ),
                lookupProvider
            )
        )

        // The factory ignores its own PackOutput argument and captures the outer packOutput and
        // lookupProvider instead.
        generator.addProvider(
            true,
            DataProvider.Factory { _: PackOutput ->
                NigerianModDatapackEntries(
                    packOutput,
                    lookupProvider
                )
            }
        )

        // Biome tags data generation for client side
        generator.addProvider(true, NigerianBiomeTagProvider(packOutput, lookupProvider))
        generator.addProvider(true, NigerianItemTagProvider(packOutput, lookupProvider))

        generator.addProvider(true, ModModelProvider(packOutput, lookupProvider))
        generator.addProvider(true, ModRecipeProvider.Runner(packOutput, lookupProvider))
    }

    @SubscribeEvent
    fun gatherServerData(event: GatherDataEvent.Server) {
        val generator = event.generator
        val packOutput = generator.packOutput
        val lookupProvider = event.lookupProvider
        // Same model and recipe providers as the client event, built from the server event's own
        // output and lookup.
        generator.addProvider(true, ModModelProvider(packOutput, lookupProvider))
        generator.addProvider(true, ModRecipeProvider.Runner(packOutput, lookupProvider))
    }
}
