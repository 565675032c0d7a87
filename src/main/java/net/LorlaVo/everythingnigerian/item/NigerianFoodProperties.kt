/*
 * Holds food values and on-consume effect sets as shared constants. Each FoodProperties sets only
 * hunger points and a saturation modifier. The two Consumable values carry the status effects
 * applied when the item is eaten or drunk.
 */
package net.LorlaVo.everythingnigerian.item

import net.minecraft.world.effect.MobEffectInstance
import net.minecraft.world.effect.MobEffects
import net.minecraft.world.food.FoodProperties
import net.minecraft.world.item.component.Consumable
import net.minecraft.world.item.component.Consumables
import net.minecraft.world.item.consume_effects.ApplyStatusEffectsConsumeEffect

object NigerianFoodProperties {

    /**
     * The game turns the modifier into saturation as nutrition × modifier × 2, so 1 × 1 × 2 gives
     * 2 saturation points.
     */
    val CIGARETTE: FoodProperties = FoodProperties.Builder()
        .nutrition(1)
        .saturationModifier(1f)
        .build()

    val BOTTLE_OF_JUJU: FoodProperties = FoodProperties.Builder()
        .nutrition(0)
        .saturationModifier(0f)
        .build()

    val EBA_AND_OKRO: FoodProperties = FoodProperties.Builder()
        .nutrition(5)
        .saturationModifier(50f)
        .build()

    /**
     * A nutrition of 60 is larger than the 20-point hunger bar, and the player's food level is
     * clamped to 20 when it is added.
     */
    val JOLLOF_RICE: FoodProperties = FoodProperties.Builder()
        .nutrition(60)
        .saturationModifier(90f)
        .build()

    val MOI_MOI: FoodProperties = FoodProperties.Builder()
        .nutrition(90)
        .saturationModifier(16f)
        .build()

    /**
     * 5 × 100 × 2 gives 1000 saturation, but saturation is capped at the player's current food
     * level.
     */
    val AKARA: FoodProperties = FoodProperties.Builder()
        .nutrition(5)
        .saturationModifier(100f)
        .build()

    val SHAWARMA: FoodProperties = FoodProperties.Builder()
        .nutrition(10)
        .saturationModifier(10f)
        .build()

    val SAUSAGE: FoodProperties = FoodProperties.Builder()
        .nutrition(5)
        .saturationModifier(19f)
        .build()


    /**
     * Durations are in ticks: 20 × 50 = 1000 ticks, which is 50 seconds. Amplifier 10 shows as
     * effect level 11. The 1.0f probability applies every effect on every use.
     */
    val CIGARETTE_EFFECT: Consumable = Consumables.defaultFood().onConsume(
        ApplyStatusEffectsConsumeEffect(
            listOf(
                MobEffectInstance(MobEffects.NAUSEA, 20 * 50, 10),
                MobEffectInstance(MobEffects.SPEED, 20 * 50, 10),
                MobEffectInstance(MobEffects.STRENGTH, 20 * 50, 10)
            ), 1.0f
        )
    ).build()

    /**
     * The same 50-second, amplifier-10 timing is used here, but defaultDrink gives drinking
     * animation and sound.
     */
    val BOTTLE_OF_JUJU_EFFECT: Consumable = Consumables.defaultDrink().onConsume(
        ApplyStatusEffectsConsumeEffect(
            listOf(
                MobEffectInstance(MobEffects.LEVITATION, 20 * 50, 10),
                MobEffectInstance(MobEffects.INVISIBILITY, 20 * 50, 10),
                MobEffectInstance(MobEffects.GLOWING, 20 * 50, 10),
                MobEffectInstance(MobEffects.SPEED, 20 * 50, 10)
            ), 1.0f
        )
    ).build()

}
