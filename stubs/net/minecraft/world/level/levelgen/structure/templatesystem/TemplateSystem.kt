// Stand-in for Minecraft's structure processors and their rule tests.
package net.minecraft.world.level.levelgen.structure.templatesystem

import net.minecraft.world.level.block.Block
import net.minecraft.world.level.block.state.BlockState

abstract class RuleTest

class AlwaysTrueTest private constructor() : RuleTest() {
    companion object {
        val INSTANCE = AlwaysTrueTest()
    }
}

class RandomBlockMatchTest(val block: Block, val probability: Float) : RuleTest()

class ProcessorRule(val inputPredicate: RuleTest, val locPredicate: RuleTest, val outputState: BlockState)

abstract class StructureProcessor

class StructureProcessorList(val list: List<StructureProcessor>)
