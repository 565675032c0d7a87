// Stand-in for NeoForge's ClientPacketDistributor: the client's connection to its integrated server.
package net.neoforged.neoforge.client.network

import net.minecraft.client.Minecraft
import net.minecraft.network.protocol.common.custom.CustomPacketPayload
import net.neoforged.neoforge.network.registration.PayloadRegistrar

/**
 * Runs the registered handler directly with the first server player, unlike NeoForge, which sends
 * the payload over the connection.
 */
object ClientPacketDistributor {
    fun sendToServer(payload: CustomPacketPayload) {
        val id = payload.type().id
        val send = PayloadRegistrar.TO_SERVER[id]
            ?: throw UnsupportedOperationException("Payload $id may not be sent to the server: it was never registered")
        send(payload, Minecraft.getInstance().singleplayerServer!!.playerList.players[0])
    }
}
