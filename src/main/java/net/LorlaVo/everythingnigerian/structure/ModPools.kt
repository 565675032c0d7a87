/*
 * Builds template-pool keys and registers pools during datagen bootstrap. bootstrap registers the
 * empty pool under this mod's namespace. It then passes the same context to the Igbo land pieces,
 * which register their own pools through the helpers here.
 */
package net.LorlaVo.everythingnigerian.structure

import com.google.common.collect.ImmutableList
import net.LorlaVo.everythingnigerian.structure.custom.igbo_land.IgboLandStructurePieces
import net.minecraft.core.registries.Registries
import net.minecraft.data.worldgen.BootstrapContext
import net.minecraft.resources.ResourceKey
import net.minecraft.resources.ResourceLocation
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool

object ModPools {
    val EMPTY = createKey("empty")

    fun createKey(pKey: ResourceLocation): ResourceKey<StructureTemplatePool> {
        return ResourceKey.create(Registries.TEMPLATE_POOL, pKey)
    }
    /**
     * Puts a bare path under the everythingnigerian namespace, so "empty" becomes
     * everythingnigerian:empty.
     */
    fun createKey(pKey: String): ResourceKey<StructureTemplatePool> {
        return createKey(ResourceLocation.fromNamespaceAndPath("everythingnigerian", pKey))
    }
    /**
     * Takes a full id instead. A string without a colon, such as "shrine", parses to
     * minecraft:shrine rather than to this mod's namespace.
     */
    fun parseKey(pKey: String): ResourceKey<StructureTemplatePool> {
        return createKey(ResourceLocation.parse(pKey))
    }
    // Registers the pool under this mod's namespace
    fun register(context: BootstrapContext<StructureTemplatePool>, key: String, pool: StructureTemplatePool) {
        context.register(createKey(key), pool)
    }

    fun bootstrap(pContext: BootstrapContext<StructureTemplatePool>) {
        val templatePools = pContext.lookup(Registries.TEMPLATE_POOL)
        val emptyPool = templatePools.getOrThrow(EMPTY)
        pContext.register(EMPTY, StructureTemplatePool(emptyPool, ImmutableList.of(), StructureTemplatePool.Projection.RIGID))
        IgboLandStructurePieces.bootstrap(pContext)
    }

}
