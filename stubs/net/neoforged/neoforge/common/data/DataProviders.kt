// Stand-in for NeoForge's data providers: language files, and the datapack entries that a RegistrySetBuilder's
// bootstraps register (a lookup may name an entry that is registered later: its reference is bound then).
package net.neoforged.neoforge.common.data

import java.util.TreeMap
import java.util.concurrent.CompletableFuture
import net.minecraft.core.Holder
import net.minecraft.core.HolderGetter
import net.minecraft.core.HolderLookup
import net.minecraft.core.Registry
import net.minecraft.core.RegistrySetBuilder
import net.minecraft.core.registries.BuiltInRegistries
import net.minecraft.data.DataProvider
import net.minecraft.data.PackOutput
import net.minecraft.data.worldgen.BootstrapContext
import net.minecraft.resources.ResourceKey
import net.minecraft.resources.ResourceLocation
import net.minecraft.world.item.Item

/**
 * Writes each mod-namespaced bootstrap entry as its raw object, unlike NeoForge, which encodes
 * entries with their registry codecs.
 */
abstract class LanguageProvider(private val output: PackOutput, private val modid: String, private val locale: String) :
    DataProvider {
    private val data = TreeMap<String, String>()

    protected abstract fun addTranslations()

    fun add(item: Item, name: String) =
        BuiltInRegistries.ITEM.getKey(item).let { add("item.${it.namespace}.${it.path}", name) }

    fun add(key: String, value: String) {
        // A repeated key overwrites the earlier value here, whereas NeoForge's LanguageProvider
        // throws on duplicates.
        data[key] = value
    }

    override fun run() {
        addTranslations()
        output.write("assets", ResourceLocation.fromNamespaceAndPath(modid, locale), "lang", data)
    }
}

open class DatapackBuiltinEntriesProvider(
    private val output: PackOutput,
    registries: CompletableFuture<HolderLookup.Provider>,
    private val builder: RegistrySetBuilder,
    private val modIds: Set<String>,
) : DataProvider {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        val references = HashMap<ResourceKey<*>, Holder.Reference<*>>()
        val entries = LinkedHashMap<ResourceKey<*>, Any>()
        fun <T> reference(key: ResourceKey<T>) = references.getOrPut(key) { Holder.Reference(key) } as Holder.Reference<T>
        val context = object : BootstrapContext<Any> {
            override fun register(key: ResourceKey<Any>, value: Any) =
                reference(key).also { it.bindValue(value); entries[key] = value }

            override fun <S> lookup(registryKey: ResourceKey<out Registry<S>>) = HolderGetter<S> { reference(it) }
        }
        builder.entries.forEach { (it as RegistrySetBuilder.RegistryBootstrap<Any>).run(context) }
        entries.filterKeys { it.location().namespace in modIds }
            .forEach { (key, value) -> output.write("data", key.location(), key.registry().path, value) }
    }
}
