// Stand-in for Minecraft's consume effects.
package net.minecraft.world.item.consume_effects

import net.minecraft.world.effect.MobEffectInstance

interface ConsumeEffect

class ApplyStatusEffectsConsumeEffect(val effects: List<MobEffectInstance>, val probability: Float) : ConsumeEffect
