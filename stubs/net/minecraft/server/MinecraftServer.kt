// Stand-in for Minecraft's server (not to be had here): only its list of players; no world.
package net.minecraft.server

import net.minecraft.server.players.PlayerList

class MinecraftServer {
    val playerList = PlayerList()
}
