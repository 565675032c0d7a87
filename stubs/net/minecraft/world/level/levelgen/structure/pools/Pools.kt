// Stand-in for Minecraft's structure template pools.
package net.minecraft.world.level.levelgen.structure.pools

import com.mojang.datafixers.util.Pair
import net.minecraft.core.Holder

abstract class StructurePoolElement {
    companion object {
        /**
         * Minecraft's returns a projection-taking function instead.
         */
        fun single(location: String): StructurePoolElement = SinglePoolElement(location)
    }
}

class SinglePoolElement(val location: String) : StructurePoolElement()

class StructureTemplatePool(
    val fallback: Holder<StructureTemplatePool>,
    val elements: List<Pair<StructurePoolElement, Int>>,
    val projection: Projection,
) {
    enum class Projection { RIGID, TERRAIN_MATCHING }
}
