// Stand-in for Minecraft's chat Component. No language is loaded, so a translatable text shows its key.
package net.minecraft.network.chat

class Component private constructor(private val text: String) {
    fun getString() = text

    companion object {
        fun literal(text: String) = Component(text)

        fun translatable(key: String) = Component(key)
    }
}
