// Stand-in for FML's lifecycle events, posted on the mod bus after the registries.
package net.neoforged.fml.event.lifecycle

import net.neoforged.bus.api.Event
import net.neoforged.fml.event.IModBusEvent

class FMLCommonSetupEvent : Event(), IModBusEvent

class FMLClientSetupEvent : Event(), IModBusEvent

class FMLDedicatedServerSetupEvent : Event(), IModBusEvent
