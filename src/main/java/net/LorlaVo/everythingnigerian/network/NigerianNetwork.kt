/*
 * Registers the mod's network payloads when NeoForge fires its payload-registration event. The
 * single payload goes from client to server, where it is decoded with its codec and passed to its
 * handler.
 */
package net.LorlaVo.everythingnigerian.network

import net.LorlaVo.everythingnigerian.item.custom.cigarette.RehabilitatingRegenPacket
import net.neoforged.bus.api.SubscribeEvent
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent
import thedarkcolour.kotlinforforge.common.KotlinMod

@KotlinMod.KotlinEventBusSubscriber(modId = "everythingnigerian")
object NigerianNetwork {

    @SubscribeEvent
    fun registerPackets(event: RegisterPayloadHandlersEvent) {
        // Every payload registered through this registrar carries version "1.0.0".
        val registrar = event.registrar("1.0.0")
        registrar.playToServer(
            RehabilitatingRegenPacket.TYPE,
            RehabilitatingRegenPacket.CODEC,
            RehabilitatingRegenPacket::handle
        )
    }
}
