/*
 * Holds one shared block-state property: a crop age limited to 0 through 4.
 */
package net.LorlaVo.everythingnigerian.block.state.properties

import net.minecraft.world.level.block.state.properties.IntegerProperty

object ModBlockStateProperties {
    val AGE_4: IntegerProperty = IntegerProperty.create("age", 0, 4);

}
