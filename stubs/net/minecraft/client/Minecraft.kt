// Stand-in for Minecraft's client (not to be had here): its screen, its player and its integrated server; no
// window, rendering or input device.
package net.minecraft.client

import com.mojang.blaze3d.platform.InputConstants
import net.minecraft.resources.ResourceLocation
import net.minecraft.server.MinecraftServer
import net.minecraft.world.entity.player.Player

class Minecraft {
    var screen: Any? = null
    var player: Player? = null
    var singleplayerServer: MinecraftServer? = null

    companion object {
        private val INSTANCE = Minecraft()

        fun getInstance() = INSTANCE
    }
}

class KeyMapping(val name: String, type: InputConstants.Type, keyCode: Int, val category: Category) {
    val key = InputConstants.Key(type, keyCode)

    class Category(val id: ResourceLocation)
}
