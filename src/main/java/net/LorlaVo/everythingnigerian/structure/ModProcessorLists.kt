/*
 * Defines this mod's structure processor lists for datagen bootstrap. Keys are built under the
 * everythingnigerian namespace, and each list is registered by wrapping its processors in a
 * StructureProcessorList. The only list registered here is empty, so templates that use it are
 * placed unchanged.
 */
package net.LorlaVo.everythingnigerian.structure

import com.google.common.collect.ImmutableList
import net.minecraft.core.registries.Registries
import net.minecraft.data.worldgen.BootstrapContext
import net.minecraft.resources.ResourceKey
import net.minecraft.resources.ResourceLocation
import net.minecraft.world.level.block.Blocks
import net.minecraft.world.level.levelgen.structure.templatesystem.AlwaysTrueTest
import net.minecraft.world.level.levelgen.structure.templatesystem.ProcessorRule
import net.minecraft.world.level.levelgen.structure.templatesystem.RandomBlockMatchTest
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessor
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList

object ModProcessorLists {
    /**
     * Id everythingnigerian:empty in the processor-list registry. It does not clash with the
     * template-pool key of the same name, because the two registries are separate.
     */
    private val EMPTY = createKey("empty")

    private fun createKey(pKey: String): ResourceKey<StructureProcessorList> {
        return ResourceKey.create(Registries.PROCESSOR_LIST, ResourceLocation.fromNamespaceAndPath("everythingnigerian", pKey))
    }

    private fun register(pContext: BootstrapContext<StructureProcessorList>, pKey: ResourceKey<StructureProcessorList>, pProcessors: List<StructureProcessor>) {
        pContext.register(pKey, StructureProcessorList(pProcessors))
    }

    fun bootstrap(pContext: BootstrapContext<StructureProcessorList>) {
        val processor = ProcessorRule(
            RandomBlockMatchTest(Blocks.BLACKSTONE, 0.01f),
            AlwaysTrueTest.INSTANCE,
            Blocks.GILDED_BLACKSTONE.defaultBlockState())

        val processor1 = ProcessorRule(
            RandomBlockMatchTest(Blocks.GILDED_BLACKSTONE, 0.5f),
            AlwaysTrueTest.INSTANCE,
            Blocks.BLACKSTONE.defaultBlockState())


        // An empty processor list applies no block rules when a structure piece is placed.
        register(pContext, EMPTY, ImmutableList.of())
    }

}
