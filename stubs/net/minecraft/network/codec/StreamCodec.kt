// Stand-in for Minecraft's stream codecs: write a value into a buffer and read it back.
package net.minecraft.network.codec

import io.netty.buffer.ByteBuf

fun interface StreamEncoder<O, T> {
    fun encode(buffer: O, value: T)
}

fun interface StreamDecoder<I, T> {
    fun decode(buffer: I): T
}

interface StreamCodec<B, V> : StreamDecoder<B, V>, StreamEncoder<B, V> {
    companion object {
        fun <B, V> of(encoder: StreamEncoder<B, V>, decoder: StreamDecoder<B, V>): StreamCodec<B, V> =
            object : StreamCodec<B, V>, StreamEncoder<B, V> by encoder, StreamDecoder<B, V> by decoder {}
    }
}

object ByteBufCodecs {
    val BOOL: StreamCodec<ByteBuf, Boolean> = StreamCodec.of({ buffer, value -> buffer.writeBoolean(value) }, { it.readBoolean() })
}
