// Stand-in for Kotlin for Forge's @KotlinMod: marks the mod object and its event bus subscribers for the loader.
package thedarkcolour.kotlinforforge.common

import net.neoforged.api.distmarker.Dist

@Target(AnnotationTarget.CLASS)
annotation class KotlinMod(val value: String) {
    @Target(AnnotationTarget.CLASS)
    annotation class KotlinEventBusSubscriber(
        val value: Array<Dist> = [Dist.CLIENT, Dist.DEDICATED_SERVER],
        val modId: String = "",
    )
}
