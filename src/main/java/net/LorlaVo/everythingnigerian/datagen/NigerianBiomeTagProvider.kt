/*
 * Fills the HAS_IGBO_LAND biome tag with the jungle and plains biomes at data generation time, so
 * any check against this tag matches those biomes.
 */
package net.LorlaVo.everythingnigerian.datagen

import java.util.concurrent.CompletableFuture

import net.LorlaVo.everythingnigerian.util.NigerianTags
import net.minecraft.core.HolderLookup
import net.minecraft.core.registries.Registries
import net.minecraft.data.PackOutput
import net.minecraft.data.tags.KeyTagProvider
import net.minecraft.world.level.biome.Biome
import net.minecraft.world.level.biome.Biomes

class NigerianBiomeTagProvider(
    output: PackOutput,
    lookupProvider: CompletableFuture<HolderLookup.Provider>
) : KeyTagProvider<Biome> (
    output,
    Registries.BIOME,
    lookupProvider,
    "everythingnigerian"
    ){
    override fun addTags(provider: HolderLookup.Provider) {
        // The entries are biome resource keys rather than holders, which is what the
        // KeyTagProvider base expects.
        tag(NigerianTags.Biomes.HAS_IGBO_LAND).add(
            Biomes.JUNGLE
        ).add(
            Biomes.PLAINS
        )
    }
}
