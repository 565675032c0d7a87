/*
 * Declares the mod's fifteen items in one deferred register under the mod id and hands that
 * register to the mod event bus in register. Eight items carry food properties, and two of those
 * also pass an effect as the second argument to food. The other seven have no food properties; one
 * of them, the rice seeds, is a block item for the rice crop, and the cigarette uses its own item
 * class. Each property is delegated through getValue, so every read goes through its deferred
 * holder to the registered item.
 */
package net.LorlaVo.everythingnigerian.item

import net.LorlaVo.everythingnigerian.NIGERIAN_MOD_ID
import net.LorlaVo.everythingnigerian.block.NigerianBlocks
import net.LorlaVo.everythingnigerian.item.custom.cigarette.CigaretteItem
import net.minecraft.world.item.BlockItem
import net.minecraft.world.item.Item
import net.neoforged.bus.api.IEventBus
import net.neoforged.neoforge.registries.DeferredRegister
import thedarkcolour.kotlinforforge.neoforge.forge.getValue

/**
 * This object is responsible for registering all the Items of the mod.
 */
object NigerianItems {
    /**
     * The [DeferredRegister.Items] instance holding all of the mod's [Item]s.
     */
    val ITEMS: DeferredRegister.Items = DeferredRegister.createItems(NIGERIAN_MOD_ID)

    /**
     * The second argument to food is the effect that runs on eating; the test finds it again as
     * the item's consumable.
     */
    val CIGARETTE by ITEMS.registerItem(
        "cigarette", ::CigaretteItem,
        Item.Properties().food(NigerianFoodProperties.CIGARETTE, NigerianFoodProperties.CIGARETTE_EFFECT)
    )
    val EBA_AND_OKRO by ITEMS.registerItem("eba_and_okro", ::Item, Item.Properties().food(NigerianFoodProperties.EBA_AND_OKRO))
    val AKARA by ITEMS.registerItem("akara", ::Item, Item.Properties().food(NigerianFoodProperties.AKARA))
    /**
     * Tomato, garri, raw rice, cane and the two shawarma parts take empty properties, so they have
     * no food; the test asserts a null food for each of them.
     */
    val TOMATO by ITEMS.registerItem("tomato", ::Item, Item.Properties())
    val GARRI by ITEMS.registerItem("garri", ::Item, Item.Properties())
    val JOLLOF_RICE by ITEMS.registerItem("jollof_rice", ::Item, Item.Properties().food(NigerianFoodProperties.JOLLOF_RICE))
    val RAW_RICE by ITEMS.registerItem("raw_rice", ::Item, Item.Properties())
    /**
     * The factory reads NigerianBlocks.RICE_CROP only when the register builds the item, so the
     * block must be registered by then; the resulting BlockItem places that crop, and the test
     * checks that RICE_SEEDS.block is the same object.
     */
    val RICE_SEEDS by ITEMS.registerItem("rice_seeds", { BlockItem(NigerianBlocks.RICE_CROP, it) }, Item.Properties())
    val MOI_MOI by ITEMS.registerItem("moi_moi", ::Item, Item.Properties().food(NigerianFoodProperties.MOI_MOI))
    val CANE by ITEMS.registerItem("cane", ::Item, Item.Properties())
    val BOTTLE_OF_JUJU by ITEMS.registerItem(
        "bottle_of_juju", ::Item,
        Item.Properties().food(NigerianFoodProperties.BOTTLE_OF_JUJU, NigerianFoodProperties.BOTTLE_OF_JUJU_EFFECT)
    )
    val SHAWARMA by ITEMS.registerItem("shawarma", ::Item, Item.Properties().food(NigerianFoodProperties.SHAWARMA))
    val SAUSAGE by ITEMS.registerItem("sausage", ::Item, Item.Properties().food(NigerianFoodProperties.SAUSAGE))
    val SHAWARMA_CREAM by ITEMS.registerItem("shawarma_cream", ::Item, Item.Properties())
    val SHAWARMA_BREAD by ITEMS.registerItem("shawarma_bread", ::Item, Item.Properties())

    /**
     * Registers all Items in the [ITEMS] deferred register.
     * Called by the mod's main constructor.
     *
     * @param eventBus The [IEventBus] to use when registering the Items.
     */
    fun register(eventBus: IEventBus) {
        // The ids reach the item registry in the order of the declarations above, and the test
        // compares that order word for word, so moving a declaration changes what it expects.
        ITEMS.register(eventBus)
    }
}
