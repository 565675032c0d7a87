// Stand-in for NeoForge's loader and the game around this mod (neither can be had here). It finds the mod that
// META-INF/neoforge.mods.toml names, loads it for a dist and posts the events that NeoForge posts, then takes the
// player's typed commands or runs data generation.
package net.neoforged.fml.loading

import com.mojang.blaze3d.platform.InputConstants
import java.io.File
import java.nio.file.Files
import java.nio.file.Path
import java.util.concurrent.CompletableFuture
import net.minecraft.client.Minecraft
import net.minecraft.core.HolderLookup
import net.minecraft.core.registries.BuiltInRegistries
import net.minecraft.data.DataGenerator
import net.minecraft.data.PackOutput
import net.minecraft.resources.ResourceLocation
import net.minecraft.server.MinecraftServer
import net.minecraft.server.level.ServerPlayer
import net.minecraft.world.entity.ai.attributes.Attributes
import net.minecraft.world.item.ItemStack
import net.minecraft.world.item.Items
import net.minecraft.world.level.Level
import net.minecraft.world.level.block.Blocks
import net.neoforged.api.distmarker.Dist
import net.neoforged.bus.api.BusBuilder
import net.neoforged.bus.api.SubscribeEvent
import net.neoforged.fml.event.IModBusEvent
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent
import net.neoforged.fml.event.lifecycle.FMLDedicatedServerSetupEvent
import net.neoforged.neoforge.client.event.InputEvent
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent
import net.neoforged.neoforge.data.event.GatherDataEvent
import net.neoforged.neoforge.event.tick.ServerTickEvent
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent
import net.neoforged.neoforge.registries.RegisterEvent
import org.apache.logging.log4j.core.config.Configurator
import thedarkcolour.kotlinforforge.common.KotlinMod
import thedarkcolour.kotlinforforge.neoforge.KotlinModLoadingContext

val modBus = BusBuilder.builder().build()
val gameBus = BusBuilder.builder().build()
val server = MinecraftServer()
lateinit var modId: String

/** Constructs the mod for [dist], registers its subscribers and fills the registries. */
fun load(dist: Dist) {
    FMLEnvironment.dist = dist
    val loader = FMLEnvironment::class.java.classLoader
    val root = Path.of(loader.getResource("META-INF/neoforge.mods.toml")!!.toURI()).parent.parent
    modId = Regex("modId\\s*=\\s*\"([^\"]+)\"").find(Files.readString(root.resolve("META-INF/neoforge.mods.toml")))!!.groupValues[1]
    val classes = Files.walk(root).filter { it.toString().endsWith(".class") }.map {
        Class.forName(root.relativize(it).toString().removeSuffix(".class").replace(File.separatorChar, '.'), false, loader)
    }.toList()
    listOf(Blocks, Items) // as the game's bootstrap does, its own blocks and items are registered before any mod's
    KotlinModLoadingContext.current = KotlinModLoadingContext(modBus)
    classes.single { it.getAnnotation(KotlinMod::class.java)?.value == modId }.getField("INSTANCE").get(null)
    for (subscriber in classes) {
        val annotation = subscriber.getAnnotation(KotlinMod.KotlinEventBusSubscriber::class.java) ?: continue
        if (annotation.modId != modId || dist !in annotation.value) continue
        val onModBus = subscriber.methods.any {
            it.isAnnotationPresent(SubscribeEvent::class.java) && IModBusEvent::class.java.isAssignableFrom(it.parameterTypes[0])
        }
        (if (onModBus) modBus else gameBus).register(subscriber.getField("INSTANCE").get(null))
    }
    BuiltInRegistries.REGISTRY.forEach { modBus.post(RegisterEvent(it)) }
}

/** Posts the setup events, then a player joins the server (on a client, as the client's player). */
fun start() {
    val client = FMLEnvironment.dist == Dist.CLIENT
    modBus.post(FMLCommonSetupEvent())
    modBus.post(if (client) FMLClientSetupEvent() else FMLDedicatedServerSetupEvent())
    if (client) modBus.post(RegisterKeyMappingsEvent())
    modBus.post(RegisterPayloadHandlersEvent())
    if (client) Minecraft.getInstance().singleplayerServer = server
    join()
}

fun join() = ServerPlayer().also { player ->
    server.playerList.players.apply { clear(); add(player) }
    if (FMLEnvironment.dist == Dist.CLIENT) Minecraft.getInstance().player = player
}

/** Posts GatherDataEvent for [dist], runs the providers it collected into [dir] and returns the files written. */
fun gatherData(dist: Dist, dir: Path): List<Path> {
    val generator = DataGenerator(PackOutput(dir))
    // Providers get an empty HolderLookup.Provider with no registries, whereas the game's data run
    // passes its built registries.
    val lookup = CompletableFuture.completedFuture<HolderLookup.Provider>(object : HolderLookup.Provider {})
    modBus.post(if (dist == Dist.CLIENT) GatherDataEvent.Client(generator, lookup) else GatherDataEvent.Server(generator, lookup))
    generator.run()
    return generator.packOutput.written
}

fun execute(line: String) {
    val words = line.trim().split(Regex("\\s+"))
    val player = server.playerList.players[0]
    val number = words.getOrNull(1)?.toIntOrNull()
    when {
        words[0] == "use" && words.size == 2 -> {
            val id = if (':' in words[1]) ResourceLocation.parse(words[1]) else ResourceLocation.fromNamespaceAndPath(modId, words[1])
            val item = BuiltInRegistries.ITEM.getValue(id) ?: return println("No such item: $id")
            println(item.finishUsingItem(ItemStack(item), Level(), player))
            printPlayer(player)
        }
        words[0] == "key" && number != null ->
            if (FMLEnvironment.dist == Dist.CLIENT) gameBus.post(InputEvent.Key(number, InputConstants.PRESS)) else println("Only a client has keys")
        words[0] == "tick" && (words.size == 1 || number != null) -> {
            // Posts only ServerTickEvent.Post for each tick; a real server also posts
            // ServerTickEvent.Pre before it.
            repeat(number ?: 1) { gameBus.post(ServerTickEvent.Post(server)) }
            printPlayer(player)
        }
        line.trim() == "tabs" -> BuiltInRegistries.CREATIVE_MODE_TAB.stream().forEach { tab ->
            println("${tab.title.getString()}: ${tab.getDisplayItems().joinToString { it.item.toString() }}")
        }
        else -> println("Unknown command: $line (use <item>, key <code>, tick [n], tabs)")
    }
}

private fun printPlayer(player: ServerPlayer) {
    val components = BuiltInRegistries.DATA_COMPONENT_TYPE.stream()
        .map { "${BuiltInRegistries.DATA_COMPONENT_TYPE.getKey(it)}=${player.get(it)}" }.toList()
    println(
        "max health ${player.getAttribute(Attributes.MAX_HEALTH)!!.baseValue}, " +
            "attack speed ${player.getAttribute(Attributes.ATTACK_SPEED)!!.baseValue}, " +
            "attack damage ${player.getAttribute(Attributes.ATTACK_DAMAGE)!!.baseValue}, " + components.joinToString()
    )
}

fun main(args: Array<String>) {
    Configurator.setRootLevel(org.apache.logging.log4j.Level.INFO)
    val data = args.firstOrNull() == "data"
    val dist = mapOf("client" to Dist.CLIENT, "server" to Dist.DEDICATED_SERVER)[args.getOrNull(if (data) 1 else 0)]
    if (dist == null || (data && args.size != 3)) return println("Usage: client | server | data client <dir> | data server <dir>")
    load(dist)
    if (data) return gatherData(dist, Path.of(args[2])).forEach(::println)
    start()
    generateSequence(::readLine).filter { it.isNotBlank() }.forEach(::execute)
}
