// Stand-in for Minecraft's items, item stacks and creative tabs; no rendering.
package net.minecraft.world.item

import java.util.function.Supplier
import net.minecraft.core.Holder
import net.minecraft.core.registries.BuiltInRegistries
import net.minecraft.core.registries.Registries
import net.minecraft.network.chat.Component
import net.minecraft.resources.ResourceKey
import net.minecraft.resources.ResourceLocation
import net.minecraft.world.entity.LivingEntity
import net.minecraft.world.food.FoodProperties
import net.minecraft.world.item.component.Consumable
import net.minecraft.world.item.component.Consumables
import net.minecraft.world.level.ItemLike
import net.minecraft.world.level.Level
import net.minecraft.world.level.block.Block

open class Item(@JvmField val properties: Properties) : ItemLike {
    override fun asItem() = this

    fun builtInRegistryHolder() =
        Holder.Reference(ResourceKey.create(Registries.ITEM, BuiltInRegistries.ITEM.getKey(this))).also { it.bindValue(this) }

    /** Consuming the item uses up one of the stack; an item that isn't consumable gives the stack back. */
    open fun finishUsingItem(stack: ItemStack, level: Level, livingEntity: LivingEntity): ItemStack {
        // Only shrinks the stack here; Minecraft's consumable component also applies its
        // on-consume effects and food to the entity.
        if (properties.consumable != null) stack.shrink(1)
        return stack
    }

    override fun toString() = BuiltInRegistries.ITEM.getKey(this).toString()

    /**
     * Needs no id in this stub; Minecraft's Item constructor throws when its Properties had no
     * setId call.
     */
    class Properties {
        var food: FoodProperties? = null
        var consumable: Consumable? = null

        fun food(foodProperties: FoodProperties) = food(foodProperties, Consumables.defaultFood().build())

        fun food(foodProperties: FoodProperties, consumableComponent: Consumable) = apply {
            food = foodProperties
            consumable = consumableComponent
        }
    }
}

class BlockItem(val block: Block, properties: Properties) : Item(properties)

class ItemStack(item: ItemLike, var count: Int = 1) {
    val item: Item = item.asItem()

    fun shrink(amount: Int) {
        count -= amount
    }

    override fun toString() = "$count $item"
}

object Items {
    val BEEF = vanilla("beef")
    val BOWL = vanilla("bowl")
    val BREAD = vanilla("bread")
    val CARROT = vanilla("carrot")
    val COOKED_BEEF = vanilla("cooked_beef")
    val COOKED_CHICKEN = vanilla("cooked_chicken")
    val COOKED_PORKCHOP = vanilla("cooked_porkchop")
    val EGG = vanilla("egg")
    val GLOW_BERRIES = vanilla("glow_berries")
    val GLOWSTONE = vanilla("glowstone")
    val GLOWSTONE_DUST = vanilla("glowstone_dust")
    val GUNPOWDER = vanilla("gunpowder")
    val PAPER = vanilla("paper")
    val POTION = vanilla("potion")
    val PUMPKIN_PIE = vanilla("pumpkin_pie")
    val PURPLE_DYE = vanilla("purple_dye")
    val SAND = vanilla("sand")
    val STICK = vanilla("stick")
    val SUGAR = vanilla("sugar")
    val WHEAT = vanilla("wheat")

    private fun vanilla(id: String) =
        Item(Item.Properties()).also { BuiltInRegistries.ITEM.register(ResourceLocation.withDefaultNamespace(id), it) }
}

class CreativeModeTab(val title: Component, val icon: Supplier<ItemStack>, private val generator: DisplayItemsGenerator) {
    /**
     * Runs the generator anew on each call and keeps duplicates; Minecraft's tab returns what its
     * last buildContents gathered, empty before that, and throws when an item is added twice.
     */
    fun getDisplayItems(): List<ItemStack> =
        mutableListOf<ItemStack>().also { items -> generator.accept(ItemDisplayParameters(), Output { items += ItemStack(it) }) }

    class ItemDisplayParameters

    fun interface Output {
        fun accept(item: ItemLike)
    }

    fun interface DisplayItemsGenerator {
        fun accept(parameters: ItemDisplayParameters, output: Output)
    }

    class Builder {
        private var title = Component.literal("")
        private var icon = Supplier { ItemStack(Items.STICK, 0) }
        private var generator = DisplayItemsGenerator { _, _ -> }

        fun title(title: Component) = apply { this.title = title }

        fun icon(icon: Supplier<ItemStack>) = apply { this.icon = icon }

        fun displayItems(generator: DisplayItemsGenerator) = apply { this.generator = generator }

        fun build() = CreativeModeTab(title, icon, generator)
    }

    companion object {
        fun builder() = Builder()
    }
}
