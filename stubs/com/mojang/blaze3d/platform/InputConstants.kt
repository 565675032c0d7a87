// Stand-in for Minecraft's Blaze3D InputConstants: key types and keys, no input device.
package com.mojang.blaze3d.platform

class InputConstants {
    enum class Type { KEYSYM }

    class Key(val type: Type, val value: Int)

    companion object {
        const val PRESS = 1
        const val REPEAT = 2
        const val KEY_F = 70
    }
}
