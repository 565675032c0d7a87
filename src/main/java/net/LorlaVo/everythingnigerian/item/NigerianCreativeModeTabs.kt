/*
 * Declares one creative-mode tab through a deferred register. A builder lambda sets the tab's
 * icon, translated title and item list. Calling register(eventBus) hooks the deferred register
 * onto the mod event bus, and that must happen during mod construction. Without that call, the tab
 * is never created and the holder below never resolves.
 */
package net.LorlaVo.everythingnigerian.item

import net.minecraft.core.registries.Registries
import net.minecraft.network.chat.Component
import net.minecraft.world.item.CreativeModeTab
import net.minecraft.world.item.ItemStack
import net.neoforged.bus.api.IEventBus
import net.neoforged.neoforge.registries.DeferredHolder
import net.neoforged.neoforge.registries.DeferredRegister

object NigerianCreativeModeTabs {

    val CREATIVE_MODE_TABS: DeferredRegister<CreativeModeTab> =
        DeferredRegister.create(
            Registries.CREATIVE_MODE_TAB,
            "everythingnigerian"
        )

    /**
     * The builder lambda runs only when the registry event fires, so the item references inside
     * are read then, not when this object loads.
     */
    val NIGERIAN_FOODS: DeferredHolder<CreativeModeTab, CreativeModeTab> = CREATIVE_MODE_TABS.register("nigerian_foods"
    ) { ->
        CreativeModeTab.builder()
            .icon { ItemStack(NigerianItems.AKARA) }
            .title(Component.translatable("creativetab.everythingnigerian.nigerian_items"))
            .displayItems { parameters, output ->
                output.accept(NigerianItems.EBA_AND_OKRO)
                // Items show in the tab in the order they are accepted; the parameters argument is
                // not used.
                output.accept(NigerianItems.AKARA)
                output.accept(NigerianItems.TOMATO)
                output.accept(NigerianItems.CIGARETTE)
                output.accept(NigerianItems.GARRI)
                output.accept(NigerianItems.JOLLOF_RICE)
                output.accept(NigerianItems.RAW_RICE)
                output.accept(NigerianItems.RICE_SEEDS)
                output.accept(NigerianItems.MOI_MOI)
                output.accept(NigerianItems.CANE)
                output.accept(NigerianItems.BOTTLE_OF_JUJU)
                output.accept(NigerianItems.SHAWARMA)
                output.accept(NigerianItems.SHAWARMA_CREAM)
                output.accept(NigerianItems.SAUSAGE)
                output.accept(NigerianItems.SHAWARMA_BREAD)
            }.build()
    }

    fun register(eventBus: IEventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }

}
