/*
 * On the client, watches raw key events and, when the rehabilitation key is pressed or held with
 * no screen open and a player present, shows a message and sends a RehabilitatingRegenPacket(true)
 * to the server. It reads the mapping that NigerianKeyBinds registers.
 */
package net.LorlaVo.everythingnigerian.util

import com.mojang.blaze3d.platform.InputConstants
import net.LorlaVo.everythingnigerian.item.custom.cigarette.RehabilitatingRegenPacket
import net.minecraft.client.Minecraft
import net.minecraft.network.chat.Component
import net.neoforged.api.distmarker.Dist
import net.neoforged.bus.api.SubscribeEvent
import net.neoforged.neoforge.client.event.InputEvent
import net.neoforged.neoforge.client.network.ClientPacketDistributor

import thedarkcolour.kotlinforforge.common.KotlinMod

@KotlinMod.KotlinEventBusSubscriber(
    value = [Dist.CLIENT],
    modId = "everythingnigerian"
)
object KeyPressHandler {
    @SubscribeEvent
    fun onKeyInput(event: InputEvent.Key) {
        val mc = Minecraft.getInstance()
        // Ignore key presses while a screen is open
        if (mc.screen != null) return
        val player = mc.player ?: return
        // Compares the raw key code with the mapping's current binding, so a rebound key is
        // followed; REHABILITATION is lateinit and throws if read before registration.
        if (event.key == NigerianKeyBinds.REHABILITATION.key.value) {
            // Including REPEAT sends another packet on each repeat event while the key is held;
            // RELEASE is ignored.
            if (event.action == InputConstants.REPEAT || event.action == InputConstants.PRESS) {
                // The true flag shows the text above the hotbar instead of in chat.
                player.displayClientMessage(Component.literal("You Have started REHABILITATION!"), true)

                // Send the packet to the server
                ClientPacketDistributor.sendToServer(RehabilitatingRegenPacket(true))
            }

        }
    }

}
