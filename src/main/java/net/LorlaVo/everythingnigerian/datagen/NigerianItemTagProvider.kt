/*
 * Fills the SPARKLY_ITEMS item tag with glowstone, glow berries and glowstone dust. The
 * BOTTLE_OF_JUJU recipe accepts any of these in its tag slot.
 */
package net.LorlaVo.everythingnigerian.datagen

import java.util.concurrent.CompletableFuture

import net.LorlaVo.everythingnigerian.util.NigerianTags
import net.minecraft.core.HolderLookup
import net.minecraft.core.registries.Registries
import net.minecraft.data.PackOutput
import net.minecraft.data.tags.IntrinsicHolderTagsProvider
import net.minecraft.world.item.Item
import net.minecraft.world.item.Items

class NigerianItemTagProvider(
    output: PackOutput,
    lookupProvider: CompletableFuture<HolderLookup.Provider>
) : IntrinsicHolderTagsProvider<Item>(
    output,
    Registries.ITEM,
    lookupProvider,
    { item ->
        item.builtInRegistryHolder().key()
    },
    "everythingnigerian"
){
    override fun addTags(provider: HolderLookup.Provider) {
        tag(NigerianTags.Items.SPARKLY_ITEMS)
            .add(Items.GLOWSTONE)
            .add(Items.GLOW_BERRIES)
            .add(Items.GLOWSTONE_DUST)
    }
}
