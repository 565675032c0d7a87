// Stand-in for Minecraft's loot context parameter sets: only their ids.
package net.minecraft.world.level.storage.loot.parameters

import net.minecraft.resources.ResourceLocation

object LootContextParamSets {
    val BLOCK = ResourceLocation.withDefaultNamespace("block")
}
