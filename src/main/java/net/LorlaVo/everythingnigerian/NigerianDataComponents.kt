package net.LorlaVo.everythingnigerian

import com.mojang.serialization.Codec
import java.util.function.Supplier
import java.util.function.UnaryOperator
import net.minecraft.core.component.DataComponentType
import net.minecraft.core.registries.Registries
import net.minecraft.network.codec.ByteBufCodecs
import net.neoforged.bus.api.IEventBus
import net.neoforged.neoforge.registries.DeferredHolder
import net.neoforged.neoforge.registries.DeferredRegister

/**
 * This class is responsible for registering all the Data Components (Data Component Types)
 * for the mod.
 */
object NigerianDataComponents {
    /**
     * The [DeferredRegister.DataComponents] instance holding all of the mod's [DataComponentType]s.
     */
    val DATA_COMPONENT_TYPES: DeferredRegister.DataComponents =
        DeferredRegister.createDataComponents(Registries.DATA_COMPONENT_TYPE, NIGERIAN_MOD_ID)

    /**
     * This [DataComponentType] (Data Component) marks whether an item stack is
     * rehabilitating. It stores a boolean value that is persisted and synchronized
     * over the network.
     */
    val REHABILITATING: DeferredHolder<DataComponentType<*>, DataComponentType<Boolean>> = register("rehabilitating") {
        // persistent makes the flag save with the item stack. networkSynchronized also sends it to
        // clients, so client code sees the same value. Both codecs are boolean, matching
        // DataComponentType<Boolean>.
        it.persistent(Codec.BOOL).networkSynchronized(ByteBufCodecs.BOOL)
    }

    /**
     * This function is used to conveniently create the Data Component.
     *
     * @param name The registry name to give to the Data Component.
     * @param builderOperator The operator that configures the builder for the Data Component.
     * @param I The generic type of the value that will be stored in this Data Component.
     * @return A [DeferredHolder] wrapping the registered Data Component.
     */
    private fun <I> register(
        name: String,
        builderOperator: UnaryOperator<DataComponentType.Builder<I>>,
    ): DeferredHolder<DataComponentType<*>, DataComponentType<I>> =
        DATA_COMPONENT_TYPES.register(name, Supplier { builderOperator.apply(DataComponentType.builder()).build() })

    /**
     * Registers all Data Components in the [DATA_COMPONENT_TYPES] deferred register.
     * Called by the mod's main constructor.
     *
     * @param eventBus The [IEventBus] to use when registering the Data Components.
     */
    fun register(eventBus: IEventBus) {
        // Must run while the mod is being constructed, before registry events fire;
        // EverythingNigerian's init does this. Holders such as REHABILITATING only resolve after
        // registration.
        DATA_COMPONENT_TYPES.register(eventBus)
    }

}
