// Stand-in for Minecraft's block state properties.
package net.minecraft.world.level.block.state.properties

abstract class Property<T>(val name: String)

class IntegerProperty private constructor(name: String, val min: Int, val max: Int) : Property<Int>(name) {
    companion object {
        /**
         * No range check, unlike Minecraft.
         */
        fun create(name: String, min: Int, max: Int) = IntegerProperty(name, min, max)
    }
}
