// Stand-in for FML's FMLEnvironment: the dist that the launcher runs as.
package net.neoforged.fml.loading

import net.neoforged.api.distmarker.Dist

object FMLEnvironment {
    @JvmField
    var dist = Dist.CLIENT

    fun getDist() = dist
}
