// Stand-in for Minecraft's Level (no world simulation) and ItemLike.
package net.minecraft.world.level

import net.minecraft.world.item.Item

open class Level

interface ItemLike {
    fun asItem(): Item
}
