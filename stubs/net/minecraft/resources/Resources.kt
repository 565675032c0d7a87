// Stand-in for Minecraft's resource locations and resource keys.
package net.minecraft.resources

import net.minecraft.core.Registry

/**
 * Accepts any characters here; Minecraft's ResourceLocation throws on a namespace or path with
 * characters outside its allowed set.
 */
data class ResourceLocation(val namespace: String, val path: String) {
    fun withPrefix(prefix: String) = ResourceLocation(namespace, prefix + path)

    fun withSuffix(suffix: String) = ResourceLocation(namespace, path + suffix)

    override fun toString() = "$namespace:$path"

    companion object {
        fun fromNamespaceAndPath(namespace: String, path: String) = ResourceLocation(namespace, path)

        fun withDefaultNamespace(path: String) = ResourceLocation("minecraft", path)

        fun parse(location: String) =
            if (':' in location) location.split(':', limit = 2).let { ResourceLocation(it[0], it[1]) }
            else withDefaultNamespace(location)
    }
}

data class ResourceKey<T>(private val registryName: ResourceLocation, private val location: ResourceLocation) {
    fun location() = location

    fun registry() = registryName

    companion object {
        fun <T> create(registryKey: ResourceKey<out Registry<T>>, location: ResourceLocation) =
            ResourceKey<T>(registryKey.location, location)

        fun <T> createRegistryKey(location: ResourceLocation) =
            ResourceKey<Registry<T>>(ResourceLocation.withDefaultNamespace("root"), location)
    }
}
