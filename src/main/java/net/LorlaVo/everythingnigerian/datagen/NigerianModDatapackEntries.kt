/*
 * Builds the mod's built-in datapack registry entries during data generation. The shared builder
 * collects structures, template pools and processor lists from their bootstrap methods. The
 * NeoForge provider then writes only the entries in the "everythingnigerian" namespace.
 */
package net.LorlaVo.everythingnigerian.datagen

import java.util.concurrent.CompletableFuture
import net.LorlaVo.everythingnigerian.structure.ModPools
import net.LorlaVo.everythingnigerian.structure.ModProcessorLists
import net.LorlaVo.everythingnigerian.structure.ModStructures
import net.minecraft.core.HolderLookup
import net.minecraft.core.RegistrySetBuilder
import net.minecraft.core.registries.Registries
import net.minecraft.data.PackOutput
import net.neoforged.neoforge.common.data.DatapackBuiltinEntriesProvider

class NigerianModDatapackEntries(
    output: PackOutput,
    registries: CompletableFuture<HolderLookup.Provider>
) : DatapackBuiltinEntriesProvider(output, registries, BUILDER, mutableSetOf("everythingnigerian")) {

    companion object {
        /**
         * Built once, as static state; each add call pairs one registry key with the bootstrap
         * callback that fills it.
         */
        val BUILDER: RegistrySetBuilder = RegistrySetBuilder()
            .add(Registries.STRUCTURE) { bootstrap -> ModStructures.bootstrap(bootstrap) }
            .add(Registries.TEMPLATE_POOL) { bootstrap ->  ModPools.bootstrap(bootstrap)}
            .add(Registries.PROCESSOR_LIST) { bootstrap -> ModProcessorLists.bootstrap(bootstrap)}

    }

}
