// Stand-in for Minecraft's attributes: an attribute instance holds its base value.
package net.minecraft.world.entity.ai.attributes

class Attribute(val id: String)

class AttributeInstance(var baseValue: Double)

object Attributes {
    val MAX_HEALTH = Attribute("max_health")
    val ATTACK_SPEED = Attribute("attack_speed")
    val ATTACK_DAMAGE = Attribute("attack_damage")
}
