// Stand-in for Mojang's DataFixerUpper Pair (not to be had here).
package com.mojang.datafixers.util

class Pair<F, S>(val first: F, val second: S) {
    companion object {
        fun <F, S> of(first: F, second: S) = Pair(first, second)
    }
}
