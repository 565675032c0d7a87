// Stand-in for NeoForge's deferred registers: their entries are created and bound when the launcher posts
// RegisterEvent for their registry.
package net.neoforged.neoforge.registries

import java.util.function.Function
import java.util.function.Supplier
import net.minecraft.core.Registry
import net.minecraft.core.component.DataComponentType
import net.minecraft.core.registries.Registries
import net.minecraft.resources.ResourceKey
import net.minecraft.resources.ResourceLocation
import net.minecraft.world.item.Item
import net.minecraft.world.level.block.Block
import net.minecraft.world.level.block.state.BlockBehaviour
import net.neoforged.bus.api.Event
import net.neoforged.bus.api.IEventBus
import net.neoforged.fml.event.IModBusEvent

/**
 * Entries are created and registered only when a RegisterEvent for the matching registry is
 * posted; unlike NeoForge, registering the same name twice is not rejected here, so both entries
 * reach the registry.
 */
class RegisterEvent(val registry: Registry<*>) : Event(), IModBusEvent

class DeferredHolder<R, T : R>(val id: ResourceLocation) : Supplier<T> {
    private var value: T? = null

    internal fun bind(value: T) {
        this.value = value
    }

    override fun get(): T = value ?: throw NullPointerException("Trying to access unbound value: $id")

    fun value(): T = get()
}

open class DeferredRegister<T>(private val registryKey: ResourceKey<out Registry<T>>, private val namespace: String) {
    private val entries = mutableListOf<(Registry<T>) -> Unit>()

    fun <I : T> register(name: String, supplier: Supplier<out I>): DeferredHolder<T, I> {
        val holder = DeferredHolder<T, I>(ResourceLocation.fromNamespaceAndPath(namespace, name))
        entries += { registry -> holder.bind(supplier.get()); registry.register(holder.id, holder.get()) }
        return holder
    }

    @Suppress("UNCHECKED_CAST")
    fun register(bus: IEventBus) = bus.addListener(RegisterEvent::class.java) { event ->
        if (event.registry.key == registryKey) entries.forEach { it(event.registry as Registry<T>) }
    }

    class Items(namespace: String) : DeferredRegister<Item>(Registries.ITEM, namespace) {
        fun <I : Item> registerItem(name: String, func: Function<Item.Properties, I>, props: Item.Properties) =
            register(name, Supplier { func.apply(props) })
    }

    class Blocks(namespace: String) : DeferredRegister<Block>(Registries.BLOCK, namespace) {
        fun <B : Block> registerBlock(name: String, func: Function<BlockBehaviour.Properties, B>, props: BlockBehaviour.Properties) =
            register(name, Supplier { func.apply(props) })
    }

    class DataComponents(key: ResourceKey<out Registry<DataComponentType<*>>>, namespace: String) :
        DeferredRegister<DataComponentType<*>>(key, namespace)

    companion object {
        fun <T> create(key: ResourceKey<out Registry<T>>, namespace: String) = DeferredRegister(key, namespace)

        fun createItems(namespace: String) = Items(namespace)

        fun createBlocks(namespace: String) = Blocks(namespace)

        fun createDataComponents(key: ResourceKey<out Registry<DataComponentType<*>>>, namespace: String) =
            DataComponents(key, namespace)
    }
}
