// Stand-in for Minecraft's mob effects.
package net.minecraft.world.effect

class MobEffect(val id: String)

class MobEffectInstance(val effect: MobEffect, val duration: Int, val amplifier: Int)

/**
 * Minecraft's MobEffects fields are Holder references instead.
 */
object MobEffects {
    val GLOWING = MobEffect("glowing")
    val INVISIBILITY = MobEffect("invisibility")
    val LEVITATION = MobEffect("levitation")
    val NAUSEA = MobEffect("nausea")
    val SPEED = MobEffect("speed")
    val STRENGTH = MobEffect("strength")
}
