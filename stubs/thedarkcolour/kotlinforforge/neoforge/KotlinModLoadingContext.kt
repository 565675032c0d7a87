// Stand-in for Kotlin for Forge's KotlinModLoadingContext: hands the mod being constructed its mod event bus.
package thedarkcolour.kotlinforforge.neoforge

import net.neoforged.bus.api.IEventBus

class KotlinModLoadingContext(val kEventBus: IEventBus) {
    companion object {
        lateinit var current: KotlinModLoadingContext

        fun get() = current
    }
}
