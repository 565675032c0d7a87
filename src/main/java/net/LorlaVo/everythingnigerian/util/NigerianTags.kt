/*
 * Declares the mod's tag keys: one for biomes and one for items, each in the "everythingnigerian"
 * namespace. A TagKey only names a tag, and which biomes or items belong to it is not set here.
 */
package net.LorlaVo.everythingnigerian.util

import net.minecraft.core.registries.Registries
import net.minecraft.resources.ResourceLocation
import net.minecraft.tags.TagKey
import net.minecraft.world.item.Item
import net.minecraft.world.level.biome.Biome

class NigerianTags {
    object Biomes {
        /**
         * Resolves to everythingnigerian:has_igbo_land in the biome registry.
         */
        val HAS_IGBO_LAND: TagKey<Biome> = createBiomeTag("has_igbo_land")

        private fun createBiomeTag(name: String): TagKey<Biome> {
            return TagKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath("everythingnigerian", name))
        }
    }

    object Items {
        /**
         * Resolves to everythingnigerian:sparkly_items in the item registry.
         */
        val SPARKLY_ITEMS: TagKey<Item> = createItemTag("sparkly_items")
        private fun createItemTag(name: String): TagKey<Item> {
            return TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath("everythingnigerian", name))
        }
    }
}
