// Stand-in for NeoForge's client events: a key press on the game bus, key mapping registration on the mod bus.
package net.neoforged.neoforge.client.event

import net.minecraft.client.KeyMapping
import net.neoforged.bus.api.Event
import net.neoforged.fml.event.IModBusEvent

abstract class InputEvent : Event() {
    class Key(val key: Int, val action: Int) : InputEvent()
}

class RegisterKeyMappingsEvent : Event(), IModBusEvent {
    val categories = mutableListOf<KeyMapping.Category>()
    val mappings = mutableListOf<KeyMapping>()

    fun registerCategory(category: KeyMapping.Category) {
        categories += category
    }

    /**
     * Here this only adds the mapping to a list, whereas NeoForge also adds it to the game
     * options' key mappings.
     */
    fun register(mapping: KeyMapping) {
        mappings += mapping
    }
}
