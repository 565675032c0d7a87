// Stand-in for Minecraft's FriendlyByteBuf: wraps a netty ByteBuf.
package net.minecraft.network

import io.netty.buffer.ByteBuf

class FriendlyByteBuf(private val source: ByteBuf) {
    fun writeBoolean(value: Boolean) = apply { source.writeBoolean(value) }

    fun readBoolean() = source.readBoolean()
}
