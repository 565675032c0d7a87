// Stand-in for Minecraft's registries and holders: a registry maps ids to values in registration order.
package net.minecraft.core

import java.util.stream.Stream
import net.minecraft.data.worldgen.BootstrapContext
import net.minecraft.resources.ResourceKey
import net.minecraft.resources.ResourceLocation
import net.minecraft.tags.TagKey

interface Holder<T> {
    fun value(): T

    class Reference<T>(private val key: ResourceKey<T>) : Holder<T> {
        private var value: T? = null

        fun bindValue(value: T) {
            this.value = value
        }

        fun key() = key

        override fun value() = value ?: throw IllegalStateException("Trying to access unbound value '$key'")
    }
}

interface HolderSet<T> {
    class Named<T>(val key: TagKey<T>) : HolderSet<T>
}

class HolderGetter<T>(private val references: (ResourceKey<T>) -> Holder.Reference<T>) {
    fun getOrThrow(key: ResourceKey<T>) = references(key)

    fun getOrThrow(tag: TagKey<T>) = HolderSet.Named(tag)
}

interface HolderLookup {
    interface Provider
}

class Registry<T>(val key: ResourceKey<out Registry<T>>) {
    private val entries = LinkedHashMap<ResourceLocation, T>()

    fun register(id: ResourceLocation, value: T) {
        // A duplicate id silently replaces its value; Minecraft throws.
        entries[id] = value
    }

    /**
     * An unregistered value throws here; Minecraft gives null, or the default id in item and block
     * registries.
     */
    fun getKey(value: T): ResourceLocation = entries.entries.first { it.value === value }.key

    fun getValue(id: ResourceLocation): T? = entries[id]

    fun stream(): Stream<T> = entries.values.stream()
}

class RegistrySetBuilder {
    val entries = mutableListOf<RegistryBootstrap<*>>()

    fun <T> add(key: ResourceKey<out Registry<T>>, bootstrap: RegistryBootstrap<T>) = apply { entries += bootstrap }

    fun interface RegistryBootstrap<T> {
        fun run(context: BootstrapContext<T>)
    }
}
