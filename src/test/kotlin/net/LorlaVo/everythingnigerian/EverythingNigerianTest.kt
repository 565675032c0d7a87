package net.LorlaVo.everythingnigerian

import java.nio.file.Path
import net.LorlaVo.everythingnigerian.block.NigerianBlocks
import net.LorlaVo.everythingnigerian.block.state.properties.ModBlockStateProperties
import net.LorlaVo.everythingnigerian.item.NigerianCreativeModeTabs
import net.LorlaVo.everythingnigerian.item.NigerianFoodProperties
import net.LorlaVo.everythingnigerian.item.NigerianItems
import net.LorlaVo.everythingnigerian.item.custom.cigarette.CigaretteItem
import net.minecraft.core.registries.BuiltInRegistries
import net.minecraft.resources.ResourceLocation
import net.minecraft.server.level.ServerPlayer
import net.neoforged.api.distmarker.Dist
import net.neoforged.fml.loading.join
import net.neoforged.fml.loading.load
import net.neoforged.fml.loading.start
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.BeforeEach
import org.junit.jupiter.api.Test

/** The mod as the launcher loads it on a client, with a fresh player for each test. */
class EverythingNigerianTest {
    private lateinit var player: ServerPlayer

    @BeforeEach
    fun joinServer() {
        player = join()
    }

    @Test
    fun `the mod loads on each dist and runs that dist's setup listener`() {
        val client = launch("client")
        listOf("Hello world!", "Minecraft@", "Hello! This is working!", "Initializing client...").forEach { assertTrue(it in client, client) }
        assertFalse("Server starting..." in client)
        val server = launch("server")
        listOf("Hello world!", "\ntest\n", "Hello! This is working!", "Server starting...").forEach { assertTrue(it in server, server) }
        assertFalse("Initializing client..." in server)
    }

    @Test
    fun `the 15 items and the rice crop are registered as their kinds`() {
        val ids = BuiltInRegistries.ITEM.stream().map { BuiltInRegistries.ITEM.getKey(it) }
            .filter { it.namespace == NIGERIAN_MOD_ID }.map { it.path }.toList()
        assertEquals(
            "cigarette eba_and_okro akara tomato garri jollof_rice raw_rice rice_seeds moi_moi cane bottle_of_juju shawarma sausage shawarma_cream shawarma_bread",
            ids.joinToString(" ")
        )
        with(NigerianItems) {
            mapOf(
                CIGARETTE to NigerianFoodProperties.CIGARETTE, BOTTLE_OF_JUJU to NigerianFoodProperties.BOTTLE_OF_JUJU,
                EBA_AND_OKRO to NigerianFoodProperties.EBA_AND_OKRO, JOLLOF_RICE to NigerianFoodProperties.JOLLOF_RICE,
                MOI_MOI to NigerianFoodProperties.MOI_MOI, AKARA to NigerianFoodProperties.AKARA,
                SHAWARMA to NigerianFoodProperties.SHAWARMA, SAUSAGE to NigerianFoodProperties.SAUSAGE,
            ).forEach { (item, food) -> assertSame(food, item.properties.food, item.toString()) }
            assertSame(NigerianFoodProperties.CIGARETTE_EFFECT, CIGARETTE.properties.consumable)
            assertSame(NigerianFoodProperties.BOTTLE_OF_JUJU_EFFECT, BOTTLE_OF_JUJU.properties.consumable)
            listOf(TOMATO, GARRI, RAW_RICE, RICE_SEEDS, CANE, SHAWARMA_CREAM, SHAWARMA_BREAD).forEach { assertNull(it.properties.food) }
            assertTrue(item("cigarette") is CigaretteItem)
            assertSame(NigerianBlocks.RICE_CROP, RICE_SEEDS.block)
        }
        assertSame(NigerianBlocks.RICE_CROP, BuiltInRegistries.BLOCK.getValue(id("rice_crop")))
        assertEquals(4, NigerianBlocks.RICE_CROP.getMaxAge())
        assertEquals(listOf(ModBlockStateProperties.AGE_4), NigerianBlocks.RICE_CROP.stateDefinition.properties)
        assertEquals(0..4, ModBlockStateProperties.AGE_4.let { it.min..it.max })
    }

    @Test
    fun `the creative tab lists the 15 items in order`() {
        val tab = NigerianCreativeModeTabs.NIGERIAN_FOODS.get()
        assertSame(tab, BuiltInRegistries.CREATIVE_MODE_TAB.getValue(id("nigerian_foods")))
        assertEquals("creativetab.everythingnigerian.nigerian_items", tab.title.getString())
        assertSame(NigerianItems.AKARA, tab.icon.get().item)
        assertEquals(
            "eba_and_okro akara tomato cigarette garri jollof_rice raw_rice rice_seeds moi_moi cane bottle_of_juju shawarma shawarma_cream sausage shawarma_bread",
            tab.getDisplayItems().joinToString(" ") { BuiltInRegistries.ITEM.getKey(it.item).path }
        )
    }

    companion object {
        @JvmStatic
        @BeforeAll
        fun loadOnClient() {
            load(Dist.CLIENT)
            start()
        }

        fun id(path: String) = ResourceLocation.fromNamespaceAndPath(NIGERIAN_MOD_ID, path)

        fun item(path: String) = BuiltInRegistries.ITEM.getValue(id(path))!!

        /** Starts the launcher in its own JVM, as a user does, types [input] and returns all that it printed. */
        fun launch(vararg args: String, input: String = ""): String {
            val java = Path.of(System.getProperty("java.home"), "bin", "java").toString()
            val process = ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), "net.neoforged.fml.loading.LauncherKt", *args)
                .redirectErrorStream(true).start()
            process.outputStream.use { it.write(input.toByteArray()) }
            return process.inputStream.bufferedReader().readText()
        }
    }
}
