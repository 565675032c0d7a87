// Stand-in for Minecraft's living entities: attributes and data components held in plain maps; no world.
package net.minecraft.world.entity

import net.minecraft.core.component.DataComponentType
import net.minecraft.world.entity.ai.attributes.Attribute
import net.minecraft.world.entity.ai.attributes.AttributeInstance

abstract class LivingEntity {
    protected val attributes = HashMap<Attribute, AttributeInstance>()
    private val components = HashMap<DataComponentType<*>, Any?>()

    fun getAttribute(attribute: Attribute): AttributeInstance? = attributes[attribute]

    @Suppress("UNCHECKED_CAST")
    fun <T> get(type: DataComponentType<out T>): T? = components[type] as T?

    fun <T> getOrDefault(type: DataComponentType<out T>, defaultValue: T): T = get(type) ?: defaultValue

    fun <T> setComponent(type: DataComponentType<T>, value: T) {
        components[type] = value
    }
}
