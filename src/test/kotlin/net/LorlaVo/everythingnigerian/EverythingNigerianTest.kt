/*
 * Loads the mod once as a client for the whole class, then joins a fresh server player before each
 * test and checks the mod end to end. Launches on each dist run in a child JVM and are judged by
 * what they print. Registry contents, the creative tab, the cigarette and the rehabilitation key
 * are checked in this JVM, driven through game bus events. Client and server data runs write into
 * a temporary folder whose files are then read back. Helpers capture standard output, smoke one
 * cigarette and compare attribute base values.
 */
package net.LorlaVo.everythingnigerian

import com.google.gson.JsonParser
import java.nio.file.Files
import java.nio.file.Path
import net.LorlaVo.everythingnigerian.block.NigerianBlocks
import net.LorlaVo.everythingnigerian.block.state.properties.ModBlockStateProperties
import net.LorlaVo.everythingnigerian.item.NigerianCreativeModeTabs
import net.LorlaVo.everythingnigerian.item.NigerianFoodProperties
import net.LorlaVo.everythingnigerian.item.NigerianItems
import net.LorlaVo.everythingnigerian.item.custom.cigarette.CigaretteItem
import net.LorlaVo.everythingnigerian.util.NigerianKeyBinds
import net.minecraft.client.Minecraft
import net.minecraft.core.registries.BuiltInRegistries
import net.minecraft.resources.ResourceLocation
import net.minecraft.server.level.ServerPlayer
import net.minecraft.world.entity.LivingEntity
import net.minecraft.world.entity.ai.attributes.Attributes
import net.minecraft.world.item.ItemStack
import net.minecraft.world.level.Level
import net.neoforged.api.distmarker.Dist
import net.neoforged.fml.loading.gameBus
import net.neoforged.fml.loading.gatherData
import net.neoforged.fml.loading.join
import net.neoforged.fml.loading.load
import net.neoforged.fml.loading.server
import net.neoforged.fml.loading.start
import net.neoforged.neoforge.client.event.InputEvent
import net.neoforged.neoforge.event.tick.ServerTickEvent
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.BeforeEach
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir

/** The mod as the launcher loads it on a client, with a fresh player for each test. */
class EverythingNigerianTest {
    /**
     * Set by joinServer before every test; any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var player: ServerPlayer

    @BeforeEach
    fun joinServer() {
        // A new player for each test keeps attribute changes and the rehabilitating flag from
        // leaking between tests.
        player = join()
    }

    @Test
    fun `the mod loads on each dist and runs that dist's setup listener`() {
        // The launch runs in its own process, so this JVM's loaded state cannot satisfy these
        // checks; "Minecraft@" expects Object's default toString of a Minecraft instance in the
        // output.
        val client = launch("client")
        listOf("Hello world!", "Minecraft@", "Hello! This is working!", "Initializing client...").forEach { assertTrue(it in client, client) }
        assertFalse("Server starting..." in client)
        val server = launch("server")
        // The surrounding newlines make this match only a line that is exactly "test", not the
        // word inside longer text.
        listOf("Hello world!", "\ntest\n", "Hello! This is working!", "Server starting...").forEach { assertTrue(it in server, server) }
        assertFalse("Initializing client..." in server)
    }

    @Test
    fun `the 15 items and the rice crop are registered as their kinds`() {
        // Filtering by namespace drops any vanilla items, and the stream keeps registration order,
        // so the expected string also fixes the declaration order in NigerianItems.
        val ids = BuiltInRegistries.ITEM.stream().map { BuiltInRegistries.ITEM.getKey(it) }
            .filter { it.namespace == NIGERIAN_MOD_ID }.map { it.path }.toList()
        assertEquals(
            "cigarette eba_and_okro akara tomato garri jollof_rice raw_rice rice_seeds moi_moi cane bottle_of_juju shawarma sausage shawarma_cream shawarma_bread",
            ids.joinToString(" ")
        )
        with(NigerianItems) {
            // assertSame demands the very FoodProperties objects that were passed to food, not
            // equal copies.
            mapOf(
                CIGARETTE to NigerianFoodProperties.CIGARETTE, BOTTLE_OF_JUJU to NigerianFoodProperties.BOTTLE_OF_JUJU,
                EBA_AND_OKRO to NigerianFoodProperties.EBA_AND_OKRO, JOLLOF_RICE to NigerianFoodProperties.JOLLOF_RICE,
                MOI_MOI to NigerianFoodProperties.MOI_MOI, AKARA to NigerianFoodProperties.AKARA,
                SHAWARMA to NigerianFoodProperties.SHAWARMA, SAUSAGE to NigerianFoodProperties.SAUSAGE,
            ).forEach { (item, food) -> assertSame(food, item.properties.food, item.toString()) }
            assertSame(NigerianFoodProperties.CIGARETTE_EFFECT, CIGARETTE.properties.consumable)
            assertSame(NigerianFoodProperties.BOTTLE_OF_JUJU_EFFECT, BOTTLE_OF_JUJU.properties.consumable)
            // These seven items must have a null food, so none of them can be eaten.
            listOf(TOMATO, GARRI, RAW_RICE, RICE_SEEDS, CANE, SHAWARMA_CREAM, SHAWARMA_BREAD).forEach { assertNull(it.properties.food) }
            assertTrue(item("cigarette") is CigaretteItem)
            assertSame(NigerianBlocks.RICE_CROP, RICE_SEEDS.block)
        }
        assertSame(NigerianBlocks.RICE_CROP, BuiltInRegistries.BLOCK.getValue(id("rice_crop")))
        // A max age of 4 with AGE_4 as the only property gives five growth stages, 0 to 4,
        // matching the five rice_crop_stage models the client data run must write.
        assertEquals(4, NigerianBlocks.RICE_CROP.getMaxAge())
        assertEquals(listOf(ModBlockStateProperties.AGE_4), NigerianBlocks.RICE_CROP.stateDefinition.properties)
        assertEquals(0..4, ModBlockStateProperties.AGE_4.let { it.min..it.max })
    }

    @Test
    fun `the creative tab lists the 15 items in order`() {
        val tab = NigerianCreativeModeTabs.NIGERIAN_FOODS.get()
        assertSame(tab, BuiltInRegistries.CREATIVE_MODE_TAB.getValue(id("nigerian_foods")))
        // The title is compared as its translation key text.
        assertEquals("creativetab.everythingnigerian.nigerian_items", tab.title.getString())
        assertSame(NigerianItems.AKARA, tab.icon.get().item)
        // This order differs from registration order (tomato comes before cigarette, and
        // shawarma_cream before sausage), so the tab sets its own order rather than following the
        // register.
        assertEquals(
            "eba_and_okro akara tomato cigarette garri jollof_rice raw_rice rice_seeds moi_moi cane bottle_of_juju shawarma shawarma_cream sausage shawarma_bread",
            tab.getDisplayItems().joinToString(" ") { BuiltInRegistries.ITEM.getKey(it.item).path }
        )
    }

    @Test
    fun `smoking wears the player down and uses the cigarette up, but not while rehabilitating`() {
        // A one-item stack coming back with count 0 means the cigarette was used up; each base
        // value then sits 0.001 below the player defaults, for example 20.0 to 19.999.
        assertEquals(0, smoke().count)
        assertAttributes(19.999, 3.999, 0.999)
        player.setComponent(NigerianDataComponents.REHABILITATING.get(), true)
        // While rehabilitating, smoking prints the refusal, leaves the stack at 1 and leaves the
        // attributes where the first smoke put them.
        assertEquals("You can't Smoke while in Rehabilitation.", printed { assertEquals(1, smoke().count) })
        assertAttributes(19.999, 3.999, 0.999)
        // A living entity that is not a player also keeps its cigarette.
        assertEquals(1, smoke(object : LivingEntity() {}).count)
    }

    @Test
    fun `pressing F in game sends the packet that starts rehabilitation`() {
        with(NigerianKeyBinds.REHABILITATION) {
            // The key is 70, the same code as InputConstants.KEY_F.
            assertEquals("key.everythingnigerian.rehabilitation everythingnigerian:smoking 70", "$name ${category.id} ${key.value}")
        }
        // Key 71 with action 1 (press) is not the bound key, so nothing is printed.
        assertEquals("", printed { gameBus.post(InputEvent.Key(71, 1)) })
        // Any open screen blocks the binding; the screen is put back to null because
        // Minecraft.getInstance() is one object shared by every test.
        Minecraft.getInstance().screen = Any()
        assertEquals("", printed { gameBus.post(InputEvent.Key(70, 1)) })
        Minecraft.getInstance().screen = null
        assertNull(player.get(NigerianDataComponents.REHABILITATING.get()))
        assertEquals("You Have started REHABILITATION!", printed { gameBus.post(InputEvent.Key(70, 1)) })
        assertEquals(true, player.get(NigerianDataComponents.REHABILITATING.get()))
        // Starting from the defaults, health and attack speed stay at 20 and 4 while attack damage
        // goes from 1.0 to 1.001.
        assertAttributes(20.0, 4.0, 1.001)
    }

    @Test
    fun `ticks bring a rehabilitating smoker back to the caps, then smoking is allowed again`() {
        // After one smoke (19.999, 3.999, 0.999) and F, a single server tick brings the values to
        // 20.0, 4.0 and 2.0 and clears the flag, so the next smoke uses the cigarette up again.
        smoke()
        gameBus.post(InputEvent.Key(70, 1))
        gameBus.post(ServerTickEvent.Post(server))
        assertAttributes(20.0, 4.0, 2.0)
        assertEquals(false, player.get(NigerianDataComponents.REHABILITATING.get()))
        assertEquals(0, smoke().count)
    }

    @Test
    fun `a client data run writes the names, loot, worldgen, tags, models and recipes, naming only art that exists`(@TempDir dir: Path) {
        // Paths come back absolute, so they are made relative to the temporary folder before being
        // compared with the expected names.
        val written = gatherData(Dist.CLIENT, dir).map { dir.relativize(it).toString() }
        fun read(file: String) = Files.readString(dir.resolve(file))
        mapOf("en_us" to "Akara", "ja_jp" to "アカラ", "ko_kr" to "아카라").forEach { (locale, akara) ->
            val lang = JsonParser.parseString(read("${ASSETS}lang/$locale.json")).asJsonObject
            // Each of the three locales must hold exactly 18 keys.
            assertEquals(18, lang.size())
            assertEquals(akara, lang["item.everythingnigerian.akara"].asString)
        }
        val expected = listOf(
            "loot_table/blocks/rice_crop", "worldgen/structure/igbo_land", "worldgen/template_pool/empty",
            "worldgen/template_pool/igbo_land/shrine", "worldgen/template_pool/igbo_land/pathway", "worldgen/processor_list/empty",
            "tags/item/sparkly_items", "tags/worldgen/biome/has_igbo_land",
        ).map { "$DATA$it.json" } + (0..4).map { "${ASSETS}models/block/rice_crop_stage$it.json" } +
            listOf("blockstates/rice_crop", "items/cigarette", "items/cane", "models/item/akara").map { "$ASSETS$it.json" }
        // Subtracting the written files leaves only the missing ones in the failure message; extra
        // files do not fail this check.
        assertEquals(listOf<String>(), expected - written.toSet())
        assertEquals(11, written.count { it.startsWith("${DATA}recipe/") })
        assertTrue("\"#everythingnigerian:sparkly_items\"" in read("${DATA}recipe/bottle_of_juju.json"))
        assertTrue("\"minecraft:glow_berries\"" in read("${DATA}tags/item/sparkly_items.json"))
        assertTrue(listOf("raw_rice", "rice_seeds", "\"age\": \"4\"").all { it in read("${DATA}loot_table/blocks/rice_crop.json") })
        assertTrue("\"everythingnigerian:igbo_land/shrine\"" in read("${DATA}worldgen/structure/igbo_land.json"))
        // Only lowercase ids in the mod's namespace are matched, and lang files are skipped
        // because their values are text, not ids.
        val reference = Regex("\"everythingnigerian:([a-z0-9_/]+)\"")
        written.filter { it.startsWith(ASSETS) && "/lang/" !in it }.forEach { file ->
            reference.findAll(read(file)).map { it.groupValues[1] }.forEach {
                // An id inside a model file names a texture, and an id in any other asset names a
                // model; for example "everythingnigerian:item/akara" in models/item/akara.json
                // needs assets/everythingnigerian/textures/item/akara.png.
                val named = ASSETS + if ("/models/" in file) "textures/$it.png" else "models/$it.json"
                // A named file passes if this run generated it or if it is on the test classpath
                // as a resource.
                assertTrue(named in written || javaClass.getResource("/$named") != null, "$file names $named")
            }
        }
    }

    @Test
    fun `a server data run writes only models and recipes`(@TempDir dir: Path) {
        // Keeps the first three path segments, so
        // assets/everythingnigerian/models/block/rice_crop_stage0.json counts as
        // assets/everythingnigerian/models.
        val kinds = gatherData(Dist.DEDICATED_SERVER, dir).map { dir.relativize(it).toString().split('/').take(3).joinToString("/") }
        // Exactly these four kinds may appear; any lang, loot, worldgen or tag file from a server
        // run fails here.
        assertEquals(listOf("${ASSETS}blockstates", "${ASSETS}items", "${ASSETS}models", "${DATA}recipe"), kinds.distinct().sorted())
        assertEquals(11, kinds.count { it == "${DATA}recipe" })
    }

    /**
     * Each call uses a fresh one-item stack and a new Level, so only the entity carries state
     * between calls.
     */
    private fun smoke(entity: LivingEntity = player) =
        NigerianItems.CIGARETTE.finishUsingItem(ItemStack(NigerianItems.CIGARETTE), Level(), entity)

    /**
     * Compares base values rather than modified values, with a 1e-9 tolerance for the rounding in
     * steps of 0.001; the attribute id names the failing attribute.
     */
    private fun assertAttributes(maxHealth: Double, attackSpeed: Double, attackDamage: Double) =
        listOf(Attributes.MAX_HEALTH to maxHealth, Attributes.ATTACK_SPEED to attackSpeed, Attributes.ATTACK_DAMAGE to attackDamage)
            .forEach { (attribute, value) -> assertEquals(value, player.getAttribute(attribute)!!.baseValue, 1e-9, attribute.id) }

    /**
     * Captures only System.out, not System.err.
     */
    private fun printed(action: () -> Unit): String {
        val out = System.out
        val buffer = java.io.ByteArrayOutputStream()
        System.setOut(java.io.PrintStream(buffer, true))
        // The finally block puts the real stream back even when the action throws, so a failure
        // cannot leave output swallowed for later tests.
        try { action() } finally { System.setOut(out) }
        // Trimming drops the trailing newline, so an empty string means nothing was printed.
        return buffer.toString().trim()
    }

    companion object {
        /**
         * Both prefixes end in a slash, so a relative path can be joined to them directly.
         */
        const val ASSETS = "assets/everythingnigerian/"
        const val DATA = "data/everythingnigerian/"

        /**
         * JUnit needs a static BeforeAll method, which JvmStatic provides from the companion;
         * loading and starting happen once for every test in the class.
         */
        @JvmStatic
        @BeforeAll
        fun loadOnClient() {
            load(Dist.CLIENT)
            start()
        }

        fun id(path: String) = ResourceLocation.fromNamespaceAndPath(NIGERIAN_MOD_ID, path)

        /**
         * Throws a NullPointerException when the id is not registered.
         */
        fun item(path: String) = BuiltInRegistries.ITEM.getValue(id(path))!!

        /** Starts the launcher in its own JVM, as a user does, types [input] and returns all that it printed. */
        fun launch(vararg args: String, input: String = ""): String {
            // The child runs the same java binary with the same classpath as the test JVM, so it
            // sees the same mod and stub classes.
            val java = Path.of(System.getProperty("java.home"), "bin", "java").toString()
            val process = ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), "net.neoforged.fml.loading.LauncherKt", *args)
                .redirectErrorStream(true).start()
            // Closing standard input after writing it gives the launcher end of input.
            process.outputStream.use { it.write(input.toByteArray()) }
            // Standard error is merged into this stream, and readText blocks until the child
            // closes its output; the exit code is never checked.
            return process.inputStream.bufferedReader().readText()
        }
    }
}
