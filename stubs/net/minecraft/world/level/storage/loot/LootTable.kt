// Stand-in for Minecraft's LootTable: a table's pools held as plain data.
package net.minecraft.world.level.storage.loot

class LootTable {
    class Builder(val pools: List<Any>) {
        val type = "minecraft:block"
    }
}
