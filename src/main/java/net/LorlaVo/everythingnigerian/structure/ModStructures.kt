/*
 * Registers the Igbo land jigsaw structure during datagen bootstrap. bootstrap looks up two
 * things: the biome tag that decides where the structure may spawn, and the shrine start pool. It
 * then builds a JigsawStructure from them, so the pool key here must match the one the pool
 * bootstrap registers.
 */
package net.LorlaVo.everythingnigerian.structure

import net.LorlaVo.everythingnigerian.structure.custom.igbo_land.IgboLandStructurePieces
import net.LorlaVo.everythingnigerian.util.NigerianTags
import net.minecraft.core.registries.Registries
import net.minecraft.data.worldgen.BootstrapContext
import net.minecraft.resources.ResourceKey
import net.minecraft.resources.ResourceLocation
import net.minecraft.world.level.levelgen.Heightmap
import net.minecraft.world.level.levelgen.VerticalAnchor
import net.minecraft.world.level.levelgen.heightproviders.ConstantHeight
import net.minecraft.world.level.levelgen.structure.Structure
import net.minecraft.world.level.levelgen.structure.TerrainAdjustment
import net.minecraft.world.level.levelgen.structure.structures.JigsawStructure

object ModStructures {
    val IGBO_LAND = createKey("igbo_land")

    fun bootstrap(context: BootstrapContext<Structure>) {
        val biomes = context.lookup(Registries.BIOME)
        val templatePools = context.lookup(Registries.TEMPLATE_POOL)
        // The terrain around the pieces is adjusted in ENCAPSULATE mode. Jigsaw chains reach at
        // most 6 pieces deep from the start. The start height 0 is added to the WORLD_SURFACE
        // heightmap, so the shrine starts at surface level. The expansion hack is off.
        context.register(
            IGBO_LAND, JigsawStructure(
                Structure.StructureSettings.Builder(biomes.getOrThrow(NigerianTags.Biomes.HAS_IGBO_LAND)).terrainAdapation(
                    TerrainAdjustment.ENCAPSULATE
                ).build(), templatePools.getOrThrow(IgboLandStructurePieces.START), 6, ConstantHeight.of(
                    VerticalAnchor.absolute(0)
                ), false, Heightmap.Types.WORLD_SURFACE
            )
        )
    }

    private fun createKey(pName: String): ResourceKey<Structure> {
        return ResourceKey.create(Registries.STRUCTURE, ResourceLocation.fromNamespaceAndPath("everythingnigerian", pName))
    }
}
