/*
 * Finishing use of a cigarette only affects players. A player marked as rehabilitating gets a
 * message and keeps the stack. Otherwise three base attributes drop slightly before the default
 * finish logic runs. Other entities get the stack back unchanged.
 */
package net.LorlaVo.everythingnigerian.item.custom.cigarette

import net.LorlaVo.everythingnigerian.NigerianDataComponents
import net.minecraft.network.chat.Component
import net.minecraft.world.entity.LivingEntity
import net.minecraft.world.entity.ai.attributes.Attributes
import net.minecraft.world.entity.player.Player
import net.minecraft.world.item.Item
import net.minecraft.world.item.ItemStack
import net.minecraft.world.level.Level

class CigaretteItem(props: Item.Properties) : Item(props) {

    override fun finishUsingItem(stack: ItemStack, level: Level, livingEntity: LivingEntity): ItemStack {


        if (livingEntity is Player) {


            // Comparing with true treats a missing component, which is null, the same as false.
            if (livingEntity.get(NigerianDataComponents.REHABILITATING.value()) == true) {
                livingEntity.displayClientMessage(Component.literal("You can't Smoke while in Rehabilitation."), true);
                return stack;
            }

            // Each use takes 0.001 off the base value, so 1000 uses lower base max health from 20
            // to 19.
            livingEntity.getAttribute(Attributes.MAX_HEALTH)
                ?.apply { baseValue -= 1.0E-3 }

            livingEntity.getAttribute(Attributes.ATTACK_SPEED)
                ?.apply { baseValue -= 1.0E-3 }

            livingEntity.getAttribute(Attributes.ATTACK_DAMAGE)
                ?.apply { baseValue -= 1.0E-3 }
        } else {
            return stack
        }


        return super.finishUsingItem(stack, level, livingEntity)

    }

}
