// Stand-in for Minecraft's structures: their settings as plain data; no world generation.
package net.minecraft.world.level.levelgen.structure

import net.minecraft.core.HolderSet
import net.minecraft.world.level.biome.Biome

enum class TerrainAdjustment { NONE, ENCAPSULATE }

abstract class Structure(val settings: StructureSettings) {
    class StructureSettings(val biomes: HolderSet<Biome>, val terrainAdaptation: TerrainAdjustment) {
        class Builder(private val biomes: HolderSet<Biome>) {
            private var terrainAdaptation = TerrainAdjustment.NONE

            fun terrainAdapation(adjustment: TerrainAdjustment) = apply { terrainAdaptation = adjustment }

            fun build() = StructureSettings(biomes, terrainAdaptation)
        }
    }
}
