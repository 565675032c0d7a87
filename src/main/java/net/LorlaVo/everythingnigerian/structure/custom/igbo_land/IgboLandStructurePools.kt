/*
 * Registers the pools that pieces of the Igbo land structure connect to, under this mod's
 * namespace, through ModPools.register. It runs from the shrine pool's bootstrap.
 */
package net.LorlaVo.everythingnigerian.structure.custom.igbo_land

import com.google.common.collect.ImmutableList
import com.mojang.datafixers.util.Pair
import net.LorlaVo.everythingnigerian.structure.ModPools
import net.minecraft.core.Holder
import net.minecraft.core.registries.Registries
import net.minecraft.data.worldgen.BootstrapContext
import net.minecraft.data.worldgen.Pools
import net.minecraft.world.level.levelgen.structure.pools.StructurePoolElement
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool

object IgboLandStructurePools {

    fun bootstrap(context: BootstrapContext<StructureTemplatePool>) {
        val templatePools = context.lookup(Registries.TEMPLATE_POOL)
        val emptyPool: Holder<StructureTemplatePool> = templatePools.getOrThrow(Pools.EMPTY)

        // Registered as everythingnigerian:igbo_land/pathway. pathway_one is the only entry, so
        // despite its weight of 10 it is picked every time, and the vanilla empty pool is the
        // fallback.
        ModPools.register(
            context,
            "igbo_land/pathway",
            StructureTemplatePool(
                emptyPool, ImmutableList.of(
                    Pair.of(
                        StructurePoolElement.single("everythingnigerian:igbo_land/pathway_one"),
                        10
                    )
                ), StructureTemplatePool.Projection.RIGID
            )
        )
    }

}
