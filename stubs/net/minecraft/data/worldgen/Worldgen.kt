// Stand-in for Minecraft's worldgen bootstrap context and vanilla template pool keys.
package net.minecraft.data.worldgen

import net.minecraft.core.Holder
import net.minecraft.core.HolderGetter
import net.minecraft.core.Registry
import net.minecraft.core.registries.Registries
import net.minecraft.resources.ResourceKey
import net.minecraft.resources.ResourceLocation
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool

interface BootstrapContext<T> {
    fun register(key: ResourceKey<T>, value: T): Holder.Reference<T>

    fun <S> lookup(registryKey: ResourceKey<out Registry<S>>): HolderGetter<S>
}

object Pools {
    val EMPTY = createKey(ResourceLocation.withDefaultNamespace("empty"))

    fun createKey(location: ResourceLocation): ResourceKey<StructureTemplatePool> =
        ResourceKey.create(Registries.TEMPLATE_POOL, location)
}
