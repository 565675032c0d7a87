// Stand-in for Minecraft's Player: starts with a player's base attributes; a message to it is printed.
package net.minecraft.world.entity.player

import net.minecraft.network.chat.Component
import net.minecraft.world.entity.LivingEntity
import net.minecraft.world.entity.ai.attributes.AttributeInstance
import net.minecraft.world.entity.ai.attributes.Attributes

abstract class Player : LivingEntity() {
    init {
        attributes[Attributes.MAX_HEALTH] = AttributeInstance(20.0)
        attributes[Attributes.ATTACK_SPEED] = AttributeInstance(4.0)
        attributes[Attributes.ATTACK_DAMAGE] = AttributeInstance(1.0)
    }

    /**
     * The overlay flag is ignored here.
     */
    fun displayClientMessage(message: Component, overlay: Boolean) = println(message.getString())
}
