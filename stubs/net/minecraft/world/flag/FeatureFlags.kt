// Stand-in for Minecraft's feature flags.
package net.minecraft.world.flag

class FeatureFlagSet

class FeatureFlagRegistry {
    fun allFlags() = FeatureFlagSet()
}

object FeatureFlags {
    val REGISTRY = FeatureFlagRegistry()
}
