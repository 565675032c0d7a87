/*
 * A one-boolean network payload handled on the server, since the handler casts the sender to
 * ServerPlayer. CODEC writes and reads the flag as a single boolean, and TYPE binds the payload to
 * its resource id. handle stores the flag on the sending player. It also raises three base
 * attributes by 0.001 each while they are below their thresholds.
 */
package net.LorlaVo.everythingnigerian.item.custom.cigarette

import net.LorlaVo.everythingnigerian.NigerianDataComponents
import net.minecraft.network.FriendlyByteBuf
import net.minecraft.network.codec.StreamCodec
import net.minecraft.network.protocol.common.custom.CustomPacketPayload
import net.minecraft.resources.ResourceLocation
import net.minecraft.server.level.ServerPlayer
import net.minecraft.world.entity.ai.attributes.Attributes
import net.neoforged.neoforge.network.handling.IPayloadContext

data class RehabilitatingRegenPacket(val isRehabilitating: Boolean) : CustomPacketPayload {

    override fun type(): CustomPacketPayload.Type<out CustomPacketPayload> = TYPE

    companion object {

        val ID = ResourceLocation.fromNamespaceAndPath("everythingnigerian", "rehabilitating_regen")
        val TYPE = CustomPacketPayload.Type<RehabilitatingRegenPacket>(ID)

        val CODEC: StreamCodec<FriendlyByteBuf, RehabilitatingRegenPacket> =
            StreamCodec.of(
                { buffer, value -> buffer.writeBoolean(value.isRehabilitating) },
                { buffer ->
                    RehabilitatingRegenPacket(
                        buffer.readBoolean()
                    )
                }
            )

        fun handle(packet: RehabilitatingRegenPacket, context: IPayloadContext) {
            // enqueueWork moves the body onto the main server thread, because player state must
            // not change from the network thread.
            context.enqueueWork {

                // The flag is stored as it arrives, whether true or false, before the attributes
                // are adjusted.
                val player = context.player() as ServerPlayer
                player.setComponent(NigerianDataComponents.REHABILITATING.get(), packet.isRehabilitating)

                // The check comes before the add, so a value just under the cap can pass it:
                // 19.9995 becomes 20.0005.
                player.getAttribute(Attributes.MAX_HEALTH)?.let { attr ->
                    if (attr.baseValue < 20.0) attr.baseValue += 1.0E-3
                }

                player.getAttribute(Attributes.ATTACK_SPEED)?.let { attr ->
                    if (attr.baseValue < 4.0) attr.baseValue += 1.0E-3
                }

                player.getAttribute(Attributes.ATTACK_DAMAGE)?.let { attr ->
                    if (attr.baseValue < 2.0) attr.baseValue += 1.0E-3
                }

            }
        }
    }
}
