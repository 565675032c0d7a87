// Stand-in for Minecraft's tag providers: each tag is written as its list of values.
package net.minecraft.data.tags

import java.util.concurrent.CompletableFuture
import java.util.function.Function
import net.minecraft.core.HolderLookup
import net.minecraft.core.Registry
import net.minecraft.data.DataProvider
import net.minecraft.data.PackOutput
import net.minecraft.resources.ResourceKey
import net.minecraft.tags.TagKey

class TagAppender<E>(private val values: MutableList<Any>, private val toValue: (E) -> Any) {
    fun add(element: E) = apply { values += toValue(element) }
}

abstract class TagsProvider<T>(
    private val output: PackOutput,
    private val registryKey: ResourceKey<out Registry<T>>,
    private val lookupProvider: CompletableFuture<HolderLookup.Provider>,
    modId: String,
) : DataProvider {
    private val tags = LinkedHashMap<TagKey<T>, MutableList<Any>>()

    protected abstract fun addTags(provider: HolderLookup.Provider)

    protected fun <E> appender(tag: TagKey<T>, toValue: (E) -> Any) = TagAppender(tags.getOrPut(tag) { mutableListOf() }, toValue)

    /**
     * Writes each tag without checking that its values exist; Minecraft's provider fails on a tag
     * that names a missing element.
     */
    override fun run() {
        addTags(lookupProvider.join())
        tags.forEach { (tag, values) ->
            output.write("data", tag.location, "tags/" + registryKey.location().path, mapOf("values" to values))
        }
    }
}

abstract class KeyTagProvider<T>(
    output: PackOutput,
    registryKey: ResourceKey<out Registry<T>>,
    lookupProvider: CompletableFuture<HolderLookup.Provider>,
    modId: String,
) : TagsProvider<T>(output, registryKey, lookupProvider, modId) {
    protected fun tag(tag: TagKey<T>) = appender<ResourceKey<T>>(tag) { it }
}

abstract class IntrinsicHolderTagsProvider<T>(
    output: PackOutput,
    registryKey: ResourceKey<out Registry<T>>,
    lookupProvider: CompletableFuture<HolderLookup.Provider>,
    private val keyExtractor: Function<T, ResourceKey<T>>,
    modId: String,
) : TagsProvider<T>(output, registryKey, lookupProvider, modId) {
    protected fun tag(tag: TagKey<T>) = appender<T>(tag) { keyExtractor.apply(it) }
}
