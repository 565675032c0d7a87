// Stand-in for Minecraft's heightmap types and vertical anchors.
package net.minecraft.world.level.levelgen

class Heightmap {
    enum class Types { WORLD_SURFACE }
}

class VerticalAnchor private constructor(val absolute: Int) {
    companion object {
        fun absolute(y: Int) = VerticalAnchor(y)
    }
}
