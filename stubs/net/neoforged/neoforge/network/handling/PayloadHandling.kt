// Stand-in for NeoForge's payload handling: the handler and the context that it runs in on the receiving side.
package net.neoforged.neoforge.network.handling

import java.util.concurrent.CompletableFuture
import net.minecraft.world.entity.player.Player

interface IPayloadContext {
    fun player(): Player

    fun enqueueWork(task: Runnable): CompletableFuture<Void>
}

fun interface IPayloadHandler<T> {
    fun handle(payload: T, context: IPayloadContext)
}
