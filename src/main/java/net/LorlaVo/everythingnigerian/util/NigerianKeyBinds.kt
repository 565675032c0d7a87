/*
 * Builds the mod's "smoking" key category and the rehabilitation key mapping, defaulting to F, and
 * registers both when the client fires its key-mapping registration event. Both fields are
 * lateinit and assigned only in that handler, so reading them before the event throws.
 */
package net.LorlaVo.everythingnigerian.util

import com.mojang.blaze3d.platform.InputConstants

import net.minecraft.client.KeyMapping
import net.minecraft.resources.ResourceLocation
import net.neoforged.api.distmarker.Dist
import net.neoforged.bus.api.SubscribeEvent
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent

import thedarkcolour.kotlinforforge.common.KotlinMod

@KotlinMod.KotlinEventBusSubscriber(
    value = [Dist.CLIENT],
    modId = "everythingnigerian"
)
object NigerianKeyBinds {
    lateinit var CATEGORY_SMOKING : KeyMapping.Category
    lateinit var REHABILITATION : KeyMapping

    @SubscribeEvent
    fun registerKeyMappings(event: RegisterKeyMappingsEvent) {
        CATEGORY_SMOKING = KeyMapping.Category(
            ResourceLocation.fromNamespaceAndPath(
                "everythingnigerian", "smoking"))
        // The first argument is the translation key for the mapping's label; KEYSYM marks KEY_F as
        // a keyboard key code.
        REHABILITATION = KeyMapping(
            "key.everythingnigerian.rehabilitation",
            InputConstants.Type.KEYSYM,
           InputConstants.KEY_F,
            CATEGORY_SMOKING
        )
        // Registers the category together with the mapping that names it.
        event.registerCategory(CATEGORY_SMOKING)
        event.register(REHABILITATION)
    }
}
