/*
 * Registers the shrine start pool that the Igbo land structure grows from, then chains to the
 * pathway pools, so one call registers all Igbo land pools.
 */
package net.LorlaVo.everythingnigerian.structure.custom.igbo_land

import com.google.common.collect.ImmutableList
import com.mojang.datafixers.util.Pair
import net.minecraft.core.Holder
import net.minecraft.core.registries.Registries
import net.minecraft.data.worldgen.BootstrapContext
import net.minecraft.data.worldgen.Pools
import net.minecraft.resources.ResourceKey
import net.minecraft.resources.ResourceLocation
import net.minecraft.world.level.levelgen.structure.pools.StructurePoolElement
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool

object IgboLandStructurePieces {
    /**
     * Id everythingnigerian:igbo_land/shrine; the start pool and its single template share this
     * path.
     */
    val START: ResourceKey<StructureTemplatePool> = Pools.createKey(
        ResourceLocation.fromNamespaceAndPath("everythingnigerian", "igbo_land/shrine")
    )

    fun bootstrap(context: BootstrapContext<StructureTemplatePool>) {
        val templatePools = context.lookup(Registries.TEMPLATE_POOL)
        val emptyPool: Holder<StructureTemplatePool> = templatePools.getOrThrow(Pools.EMPTY)

        // The shrine template is the only entry, so its weight of 1 means it is always chosen. The
        // vanilla empty pool serves as the fallback.
        context.register(
            START,
            StructureTemplatePool(
                emptyPool, ImmutableList.of(
                    Pair.of(
                        StructurePoolElement.single("everythingnigerian:igbo_land/shrine"),
                        1
                    ),
                ), StructureTemplatePool.Projection.RIGID
            )
        )
        IgboLandStructurePools.bootstrap(context)
    }
}
