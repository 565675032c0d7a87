// Stand-in for NeoForge's GatherDataEvent, posted on the mod bus by a client or server data run.
package net.neoforged.neoforge.data.event

import java.util.concurrent.CompletableFuture
import net.minecraft.core.HolderLookup
import net.minecraft.data.DataGenerator
import net.neoforged.bus.api.Event
import net.neoforged.fml.event.IModBusEvent

abstract class GatherDataEvent(
    val generator: DataGenerator,
    val lookupProvider: CompletableFuture<HolderLookup.Provider>,
) : Event(), IModBusEvent {
    class Client(generator: DataGenerator, lookupProvider: CompletableFuture<HolderLookup.Provider>) :
        GatherDataEvent(generator, lookupProvider)

    class Server(generator: DataGenerator, lookupProvider: CompletableFuture<HolderLookup.Provider>) :
        GatherDataEvent(generator, lookupProvider)
}
