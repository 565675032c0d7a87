// Stand-in for Minecraft's Blaze3D InputConstants: key types and keys, no input device.
package com.mojang.blaze3d.platform

class InputConstants {
    enum class Type { KEYSYM }

    class Key(val type: Type, val value: Int)
}
