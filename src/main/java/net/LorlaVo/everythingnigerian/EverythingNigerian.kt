/*
 * Boots the mod when this object is first constructed. It logs a greeting, subscribes itself to
 * the mod event bus, initialises Mixin, and hands that same bus to the block, item, creative-tab
 * and data-component registers. It then attaches a setup listener for the current physical side:
 * client setup on the client, dedicated-server setup otherwise. Those listeners and the
 * common-setup handler only log messages. The three log helpers forward any value through its
 * string form.
 */
package net.LorlaVo.everythingnigerian

import net.LorlaVo.everythingnigerian.block.NigerianBlocks
import net.LorlaVo.everythingnigerian.item.NigerianCreativeModeTabs
import net.LorlaVo.everythingnigerian.item.NigerianItems
import net.minecraft.client.Minecraft
import net.neoforged.api.distmarker.Dist
import net.neoforged.bus.api.SubscribeEvent
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent
import net.neoforged.fml.event.lifecycle.FMLDedicatedServerSetupEvent
import net.neoforged.fml.loading.FMLEnvironment
import org.apache.logging.log4j.Level
import org.apache.logging.log4j.LogManager
import org.apache.logging.log4j.Logger
import org.spongepowered.asm.launch.MixinBootstrap
import thedarkcolour.kotlinforforge.common.KotlinMod
import thedarkcolour.kotlinforforge.neoforge.KotlinModLoadingContext

const val NIGERIAN_MOD_ID = "everythingnigerian"

@KotlinMod(NIGERIAN_MOD_ID)
object EverythingNigerian {
    // Logger for the mod
    val LOGGER: Logger = LogManager.getLogger(NIGERIAN_MOD_ID)

    init {
        LOGGER.log(Level.INFO, "Hello world!")

        // Register this object on the mod event bus
        val modBus = KotlinModLoadingContext.get().kEventBus
        // Required for the @SubscribeEvent method onCommonSetup to receive FMLCommonSetupEvent;
        // lambda listeners added later via addListener do not depend on this.
        modBus.register(this)

        // Initialize Mixin
        MixinBootstrap.init()

        // Register blocks
        NigerianBlocks.register(KotlinModLoadingContext.get().kEventBus)

        // Register Items
        NigerianItems.register(KotlinModLoadingContext.get().kEventBus)

        // Register Creative Tabs
        NigerianCreativeModeTabs.register(KotlinModLoadingContext.get().kEventBus)

        // Register Data Component Types
        NigerianDataComponents.register(KotlinModLoadingContext.get().kEventBus)

        // Only one branch runs, so Minecraft.getInstance is reached solely on the client dist. The
        // result is either that client object or a plain string, and its only use is the println
        // below.
        val instance = if (FMLEnvironment.getDist() == Dist.CLIENT) {
            // If the distribution is client, register the client setup event
            KotlinModLoadingContext.get().kEventBus.addListener { event: FMLClientSetupEvent ->
                onClientSetup(
                    event
                )
            }
            //return the instance of the Minecraft client
            Minecraft.getInstance()
        } else {
            // If the distribution is server, register the server setup event
            KotlinModLoadingContext.get().kEventBus.addListener { event: FMLDedicatedServerSetupEvent ->
                onServerSetup(
                    event
                )
            }
            "test"
        }

        println(instance)
    }

    private fun onClientSetup(event: FMLClientSetupEvent) {
        LOGGER.log(Level.INFO, "Initializing client...")
    }

    private fun onServerSetup(event: FMLDedicatedServerSetupEvent) {
        LOGGER.log(Level.INFO, "Server starting...")
    }

    /**
     * A null message is logged as the text "null", since Kotlin's toString on a nullable receiver
     * does not throw.
     */
    fun logInfo(message: Any?) {
        LOGGER.info(message.toString())
    }

    fun logError(message: Any?) {
        LOGGER.error(message.toString())
    }

    fun logDebug(message: Any?) {
        LOGGER.debug(message.toString())
    }

   /**
    * Invoked on common setup because the object was registered on the mod bus in the init block.
    */
   @SubscribeEvent
    fun onCommonSetup(event: FMLCommonSetupEvent) {
        LOGGER.log(Level.INFO, "Hello! This is working!")
    }


}
