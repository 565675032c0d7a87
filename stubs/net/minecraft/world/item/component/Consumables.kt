// Stand-in for Minecraft's Consumable component: its effects held in a plain list, not applied.
package net.minecraft.world.item.component

import net.minecraft.world.item.consume_effects.ConsumeEffect

class Consumable(val onConsumeEffects: List<ConsumeEffect>) {
    class Builder {
        private val effects = mutableListOf<ConsumeEffect>()

        fun onConsume(effect: ConsumeEffect) = apply { effects += effect }

        fun build() = Consumable(effects)
    }
}

object Consumables {
    fun defaultFood() = Consumable.Builder()

    fun defaultDrink() = Consumable.Builder()
}
