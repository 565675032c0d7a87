// Stand-in for Minecraft's PlayerList.
package net.minecraft.server.players

import net.minecraft.server.level.ServerPlayer

class PlayerList {
    val players = mutableListOf<ServerPlayer>()
}
