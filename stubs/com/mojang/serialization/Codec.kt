// Stand-in for Mojang's DataFixerUpper Codec (not to be had here): a named codec value, no encoding.
package com.mojang.serialization

interface Codec<A> {
    companion object {
        val BOOL: Codec<Boolean> = object : Codec<Boolean> {}
    }
}
