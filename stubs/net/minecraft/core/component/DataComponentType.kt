// Stand-in for Minecraft's DataComponentType: a component's codecs, held in plain fields.
package net.minecraft.core.component

import com.mojang.serialization.Codec
import io.netty.buffer.ByteBuf
import net.minecraft.network.codec.StreamCodec

class DataComponentType<T>(val codec: Codec<T>?, val streamCodec: StreamCodec<ByteBuf, T>?) {
    class Builder<T> {
        private var codec: Codec<T>? = null
        private var streamCodec: StreamCodec<ByteBuf, T>? = null

        fun persistent(codec: Codec<T>) = apply { this.codec = codec }

        fun networkSynchronized(streamCodec: StreamCodec<ByteBuf, T>) = apply { this.streamCodec = streamCodec }

        /**
         * Keeps an unset stream codec null; Minecraft derives it from the codec.
         */
        fun build() = DataComponentType(codec, streamCodec)
    }

    companion object {
        fun <T> builder() = Builder<T>()
    }
}
