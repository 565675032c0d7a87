// Stand-in for Minecraft's height providers.
package net.minecraft.world.level.levelgen.heightproviders

import net.minecraft.world.level.levelgen.VerticalAnchor

abstract class HeightProvider

class ConstantHeight private constructor(val value: VerticalAnchor) : HeightProvider() {
    companion object {
        fun of(value: VerticalAnchor) = ConstantHeight(value)
    }
}
