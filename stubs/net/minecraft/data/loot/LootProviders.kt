// Stand-in for Minecraft's loot table providers: a block loot sub-provider writes the tables of its known blocks.
package net.minecraft.data.loot

import java.util.concurrent.CompletableFuture
import java.util.function.BiConsumer
import java.util.function.Function
import net.minecraft.core.HolderLookup
import net.minecraft.core.registries.BuiltInRegistries
import net.minecraft.data.DataProvider
import net.minecraft.data.PackOutput
import net.minecraft.resources.ResourceKey
import net.minecraft.resources.ResourceLocation
import net.minecraft.world.flag.FeatureFlagSet
import net.minecraft.world.item.Item
import net.minecraft.world.level.block.Block
import net.minecraft.world.level.storage.loot.LootTable
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition

fun interface LootTableSubProvider {
    fun generate(output: BiConsumer<ResourceLocation, LootTable.Builder>)
}

/**
 * requiredTables is ignored here; Minecraft fails the run when any of them is missing.
 */
class LootTableProvider(
    private val output: PackOutput,
    requiredTables: Set<ResourceKey<LootTable>>,
    private val subProviders: List<SubProviderEntry>,
    private val registries: CompletableFuture<HolderLookup.Provider>,
) : DataProvider {
    override fun run() = subProviders.forEach { entry ->
        entry.provider.apply(registries.join()).generate { id, table -> output.write("data", id, "loot_table", table) }
    }

    class SubProviderEntry(val provider: Function<HolderLookup.Provider, LootTableSubProvider>, val paramSet: ResourceLocation)
}

abstract class BlockLootSubProvider(
    explosionResistant: Set<Item>,
    enabledFeatures: FeatureFlagSet,
    protected val registries: HolderLookup.Provider,
) : LootTableSubProvider {
    private val tables = HashMap<Block, LootTable.Builder>()

    protected abstract fun generate()

    protected abstract fun getKnownBlocks(): Iterable<Block>

    protected fun add(block: Block, table: LootTable.Builder) {
        tables[block] = table
    }

    override fun generate(output: BiConsumer<ResourceLocation, LootTable.Builder>) {
        generate()
        // A known block without a table is skipped silently here; Minecraft throws on it, and also
        // on tables left over for blocks it does not know.
        getKnownBlocks().forEach { block ->
            tables[block]?.let { output.accept(BuiltInRegistries.BLOCK.getKey(block).withPrefix("blocks/"), it) }
        }
    }

    /** The grown crop drops [grown] and bonus [seeds] when [grownCondition] holds, else only [seeds]. */
    protected fun createCropDrops(block: Block, grown: Item, seeds: Item, grownCondition: LootItemCondition.Builder) =
        LootTable.Builder(
            listOf(
                mapOf("entries" to listOf(mapOf("item" to grown, "when" to grownCondition), mapOf("item" to seeds))),
                mapOf("entries" to listOf(mapOf("item" to seeds, "bonus" to "minecraft:fortune", "when" to grownCondition))),
            )
        )
}
