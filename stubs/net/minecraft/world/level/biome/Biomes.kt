// Stand-in for Minecraft's biomes: only their keys.
package net.minecraft.world.level.biome

import net.minecraft.core.registries.Registries
import net.minecraft.resources.ResourceKey
import net.minecraft.resources.ResourceLocation

class Biome

object Biomes {
    val JUNGLE = ResourceKey.create(Registries.BIOME, ResourceLocation.withDefaultNamespace("jungle"))
    val PLAINS = ResourceKey.create(Registries.BIOME, ResourceLocation.withDefaultNamespace("plains"))
}
