/*
 * After each server tick, loops over every online player. Players with the rehabilitating flag get
 * max health, attack speed and attack damage raised by 2 toward caps of 20, 4 and 2. The flag is
 * cleared for any player whose three base values all meet the caps. It is the same component the
 * cigarette item checks and the packet sets.
 */
package net.LorlaVo.everythingnigerian.item.custom.cigarette

import net.LorlaVo.everythingnigerian.NigerianDataComponents
import net.minecraft.world.entity.ai.attributes.Attributes
import net.neoforged.bus.api.SubscribeEvent
import net.neoforged.neoforge.event.tick.ServerTickEvent
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import thedarkcolour.kotlinforforge.common.KotlinMod

@KotlinMod.KotlinEventBusSubscriber(modId = "everythingnigerian")
object Rehabilitation {

    val log: Logger = LoggerFactory.getLogger(Rehabilitation::class.java)

    @SubscribeEvent
    fun onServerTick(event: ServerTickEvent.Post) {
        val server = event.server

        // Iterate through every logged-in player on the server
        for (player in server.playerList.players) {

            // getOrDefault falls back to false when the player has no such component.
            val isRehabilitating = player.getOrDefault(NigerianDataComponents.REHABILITATING.value(), false)

            if (isRehabilitating == null) {
                log.error("Rehabilitating on the player is NULL")
                continue
            }

            if (isRehabilitating) {
                // Adding 2 and clamping with minOf keeps values at or below the cap: 17.5 becomes
                // 19.5, then 20.0 on the next tick.
                player.getAttribute(Attributes.MAX_HEALTH)?.let { attr ->
                    if (attr.baseValue < 20.0) attr.baseValue = minOf(attr.baseValue + 2, 20.0)
                }

                player.getAttribute(Attributes.ATTACK_SPEED)?.let { attr ->
                    if (attr.baseValue < 4.0) attr.baseValue = minOf(attr.baseValue + 2, 4.0)
                }

                player.getAttribute(Attributes.ATTACK_DAMAGE)?.let { attr ->
                    if (attr.baseValue < 2.0) attr.baseValue = minOf(attr.baseValue + 2, 2.0)
                }
            }

            // A missing attribute reads as 0.0, which fails the check below, so the flag stays
            // set.
            val health = player.getAttribute(Attributes.MAX_HEALTH)?.baseValue ?: 0.0
            val attackSpeed = player.getAttribute(Attributes.ATTACK_SPEED)?.baseValue ?: 0.0
            val attackDamage = player.getAttribute(Attributes.ATTACK_DAMAGE)?.baseValue ?: 0.0

            // This test runs for every player, not only rehabilitating ones, so players already at
            // the caps have false written again each tick.
            if (health >= 20.0 && attackSpeed >= 4.0 && attackDamage >= 2.0) {
                player.setComponent(NigerianDataComponents.REHABILITATING.get(), false);
            }

        }
    }
}
