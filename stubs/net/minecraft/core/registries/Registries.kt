// Stand-in for Minecraft's registry keys and built-in registries.
package net.minecraft.core.registries

import net.minecraft.core.Registry
import net.minecraft.core.component.DataComponentType
import net.minecraft.resources.ResourceKey
import net.minecraft.resources.ResourceLocation
import net.minecraft.world.item.CreativeModeTab
import net.minecraft.world.item.Item
import net.minecraft.world.level.biome.Biome
import net.minecraft.world.level.block.Block
import net.minecraft.world.level.levelgen.structure.Structure
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList

object Registries {
    val BLOCK = key<Block>("block")
    val ITEM = key<Item>("item")
    val DATA_COMPONENT_TYPE = key<DataComponentType<*>>("data_component_type")
    val CREATIVE_MODE_TAB = key<CreativeModeTab>("creative_mode_tab")
    val BIOME = key<Biome>("worldgen/biome")
    val STRUCTURE = key<Structure>("worldgen/structure")
    val TEMPLATE_POOL = key<StructureTemplatePool>("worldgen/template_pool")
    val PROCESSOR_LIST = key<StructureProcessorList>("worldgen/processor_list")

    private fun <T> key(name: String) = ResourceKey.createRegistryKey<T>(ResourceLocation.withDefaultNamespace(name))
}

object BuiltInRegistries {
    /**
     * Starts empty and holds only what is registered; Minecraft's block and item registries also
     * hold every vanilla entry.
     */
    val BLOCK = Registry(Registries.BLOCK)
    val ITEM = Registry(Registries.ITEM)
    val DATA_COMPONENT_TYPE = Registry(Registries.DATA_COMPONENT_TYPE)
    val CREATIVE_MODE_TAB = Registry(Registries.CREATIVE_MODE_TAB)

    /** The registries in the order that the game fills them: blocks before items. */
    val REGISTRY = listOf(BLOCK, ITEM, DATA_COMPONENT_TYPE, CREATIVE_MODE_TAB)
}
