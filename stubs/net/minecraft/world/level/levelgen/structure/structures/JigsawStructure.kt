// Stand-in for Minecraft's JigsawStructure: its settings as plain data.
package net.minecraft.world.level.levelgen.structure.structures

import net.minecraft.core.Holder
import net.minecraft.world.level.levelgen.Heightmap
import net.minecraft.world.level.levelgen.heightproviders.HeightProvider
import net.minecraft.world.level.levelgen.structure.Structure
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool

class JigsawStructure(
    settings: StructureSettings,
    val startPool: Holder<StructureTemplatePool>,
    val maxDepth: Int,
    val startHeight: HeightProvider,
    val useExpansionHack: Boolean,
    val projectStartToHeightmap: Heightmap.Types,
) : Structure(settings)
