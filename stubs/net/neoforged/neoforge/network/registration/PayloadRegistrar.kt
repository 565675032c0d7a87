// Stand-in for NeoForge's PayloadRegistrar: each payload that the server accepts goes through its codec, as over
// a connection, to its handler.
package net.neoforged.neoforge.network.registration

import io.netty.buffer.Unpooled
import java.util.concurrent.CompletableFuture
import net.minecraft.network.FriendlyByteBuf
import net.minecraft.network.codec.StreamCodec
import net.minecraft.network.protocol.common.custom.CustomPacketPayload
import net.minecraft.resources.ResourceLocation
import net.minecraft.world.entity.player.Player
import net.neoforged.neoforge.network.handling.IPayloadContext
import net.neoforged.neoforge.network.handling.IPayloadHandler

/**
 * Handlers run synchronously inside the sender's call, and enqueueWork runs its task at once on
 * the calling thread, unlike NeoForge, which defers it to the main thread.
 */
class PayloadRegistrar(val version: String) {
    @Suppress("UNCHECKED_CAST")
    fun <T : CustomPacketPayload> playToServer(
        type: CustomPacketPayload.Type<T>,
        codec: StreamCodec<FriendlyByteBuf, T>,
        handler: IPayloadHandler<T>,
    ): PayloadRegistrar {
        TO_SERVER[type.id] = { payload, player ->
            val buffer = FriendlyByteBuf(Unpooled.buffer())
            codec.encode(buffer, payload as T)
            handler.handle(codec.decode(buffer), object : IPayloadContext {
                override fun player() = player

                override fun enqueueWork(task: Runnable) = CompletableFuture.runAsync(task, Runnable::run)
            })
        }
        return this
    }

    companion object {
        val TO_SERVER = HashMap<ResourceLocation, (CustomPacketPayload, Player) -> Unit>()
    }
}
