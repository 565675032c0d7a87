// Stand-in for Minecraft's data generator: runs the providers that a data run collects; each writes its entries
// as JSON files under the output folder, with ids written as strings.
package net.minecraft.data

import com.google.gson.GsonBuilder
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import java.nio.file.Files
import java.nio.file.Path
import net.minecraft.core.Holder
import net.minecraft.core.HolderSet
import net.minecraft.core.registries.BuiltInRegistries
import net.minecraft.resources.ResourceKey
import net.minecraft.resources.ResourceLocation
import net.minecraft.tags.TagKey
import net.minecraft.world.level.ItemLike
import net.minecraft.world.level.block.Block

class PackOutput(val outputFolder: Path) {
    val written = mutableListOf<Path>()

    /** Writes [content] to `<target>/<namespace>/<kind>/<path>.json`, as Minecraft lays out a pack. */
    fun write(target: String, id: ResourceLocation, kind: String, content: Any) {
        // Writes every file anew, unlike Minecraft's cached output, which skips files whose hash
        // is unchanged.
        val file = outputFolder.resolve("$target/${id.namespace}/$kind/${id.path}.json")
        Files.createDirectories(file.parent)
        Files.writeString(file, GSON.toJson(content))
        written.add(file)
    }

    private companion object {
        val GSON = GsonBuilder().setPrettyPrinting().disableHtmlEscaping().apply {
            val asId = JsonSerializer<Any> { value, _, _ -> JsonPrimitive(id(value)) }
            listOf(ItemLike::class, Block::class, Holder::class, HolderSet::class, ResourceKey::class, TagKey::class, ResourceLocation::class)
                .forEach { registerTypeHierarchyAdapter(it.java, asId) }
        }.create()

        fun id(value: Any): String = when (value) {
            is ItemLike -> BuiltInRegistries.ITEM.getKey(value.asItem()).toString()
            is Block -> BuiltInRegistries.BLOCK.getKey(value).toString()
            is Holder.Reference<*> -> id(value.key())
            is HolderSet.Named<*> -> id(value.key)
            is ResourceKey<*> -> value.location().toString()
            is TagKey<*> -> "#${value.location}"
            else -> value.toString()
        }
    }
}

interface DataProvider {
    /**
     * Runs at once; Minecraft's run takes a cached output and returns a future.
     */
    fun run()

    fun getName(): String = javaClass.simpleName

    fun interface Factory<T : DataProvider> {
        fun create(output: PackOutput): T
    }
}

class DataGenerator(val packOutput: PackOutput) {
    private val providers = mutableListOf<DataProvider>()

    /**
     * Accepts two providers with the same name, whereas Minecraft throws on a duplicate.
     */
    fun <T : DataProvider> addProvider(run: Boolean, provider: T): T = provider.also { if (run) providers += it }

    fun <T : DataProvider> addProvider(run: Boolean, factory: DataProvider.Factory<T>): T =
        addProvider(run, factory.create(packOutput))

    fun run() = providers.forEach { it.run() }
}
