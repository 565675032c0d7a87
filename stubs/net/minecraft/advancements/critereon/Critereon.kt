// Stand-in for Minecraft's advancement predicates and the inventory-changed trigger.
package net.minecraft.advancements.critereon

import net.minecraft.advancements.Criterion
import net.minecraft.world.level.ItemLike
import net.minecraft.world.level.block.state.properties.Property

class StatePropertiesPredicate {
    class Builder {
        private val matchers = LinkedHashMap<String, String>()

        fun hasProperty(property: Property<Int>, value: Int) = apply { matchers[property.name] = value.toString() }

        companion object {
            fun properties() = Builder()
        }
    }
}

class InventoryChangeTrigger {
    class TriggerInstance(val items: List<ItemLike>) {
        companion object {
            /**
             * Keeps the items as given; Minecraft wraps each in an item predicate.
             */
            fun hasItems(vararg items: ItemLike) = Criterion("minecraft:inventory_changed", TriggerInstance(items.toList()))
        }
    }
}
