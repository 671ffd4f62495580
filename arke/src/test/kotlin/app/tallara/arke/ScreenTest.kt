/*
 * Tests that opening the mod's containers builds a LibraryScreen laid out by gui metadata, and how
 * that metadata decodes, defaults and rejects bad input. It also checks that slots moved by a
 * screen keep their placement rules, and that a texture without the gui section throws. The layout
 * test opens each block with Game.use, reads the screen from Minecraft.getInstance().screen and
 * puts an item in slot 0. It then extracts one frame into a GuiGraphicsExtractor and groups the
 * draws by kind to check the background blit, the two titles, the slot highlight sprites and the
 * item scale.
 */
package app.tallara.arke

import app.tallara.arke.client.MiniChestScreen
import app.tallara.arke.lib.ArkeLib
import app.tallara.arke.lib.block.misc.BlockColour
import app.tallara.arke.lib.client.gui.ArkeGUIMetadataSection
import app.tallara.arke.lib.client.gui.LibraryScreen
import app.tallara.arke.lib.client.gui.SlotHighlightMetadata
import app.tallara.arke.lib.client.gui.TitleMetadata
import app.tallara.arke.lib.menu.LibraryMenu
import app.tallara.arke.lib.menu.ShulkerMenu
import app.tallara.arke.lib.registration.LibMenus
import app.tallara.arke.registration.ArkeBlocks
import app.tallara.arke.registration.ArkeItems
import com.google.gson.JsonParser
import com.mojang.serialization.JsonOps
import net.minecraft.client.Minecraft
import net.minecraft.client.gui.GuiGraphicsExtractor
import net.minecraft.core.BlockPos
import net.minecraft.network.chat.Component
import net.minecraft.resources.Identifier
import net.minecraft.world.SimpleContainer
import net.minecraft.world.item.ItemStack
import org.joml.Vector2i
import java.util.Optional
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertTrue

class ScreenTest {
    /**
     * Each test instance gets its own started Game.
     */
    private val game = Game()

    @Test
    fun `opened containers show their screen laid out by the gui metadata`() {
        // Two oak chests side by side join, so the case at x 0 expects 54 slots and the "Large Oak
        // Chest" title.
        game.place(ArkeBlocks.OAK_CHEST, BlockPos(0, 1, 0))
        game.place(ArkeBlocks.OAK_CHEST, BlockPos(1, 1, 0))
        game.place(ArkeBlocks.OAK_BARREL, BlockPos(3, 1, 0))
        game.place(ArkeBlocks.MINI_CHEST, BlockPos(5, 1, 0))
        // block x, container slots, image height, first container slot, first player slot, inventory title y, title
        for ((x, slots, height, container, inventory, inventoryTitle, title) in listOf(
            Case(0, 54, 222, 8 to 18, 8 to 139, 128, "Large Oak Chest"),
            Case(3, 27, 168, 8 to 18, 8 to 85, 74, "Oak Barrel"),
            Case(5, 1, 166, 80 to 35, 8 to 84, 73, "Mini Chest"),
        )) {
            game.use(BlockPos(x, 1, 0))
            val screen = Minecraft.getInstance().screen as LibraryScreen<*>
            // Only the mini chest has a single slot, and it alone must get MiniChestScreen.
            val mini = slots == 1
            assertEquals(mini, screen is MiniChestScreen)
            val menu = screen.menu
            assertEquals(slots, menu.slots.count { it.container == menu.container })
            // Player slots follow the container's, so index slots is the first player slot. For
            // the large chest, slot 54 is at (8,139).
            assertEquals(listOf(container, inventory), listOf(0, slots).map { menu.slots[it].x to menu.slots[it].y })
            menu.slots[0].set(ItemStack(ArkeBlocks.MINI_CHEST)) // as the server's slot sync would
            // The layout assumes a 400 by 300 window and a 176-wide image. That gives left 112,
            // and for the large chest top (300 - 222) / 2 = 39.
            val left = (400 - 176) / 2
            val top = (300 - height) / 2
            val g = GuiGraphicsExtractor()
            // The mouse sits over the first container slot, so the highlight is drawn around it.
            screen.extract(g, left + container.first, top + container.second, 0f)
            val d = g.draws.groupBy { it.kind }
            // Exactly one blit is expected: the background at (left, top), sized 176 by height.
            assertEquals(listOf(left, top, 176, height), d["blit"]!!.single().let { listOf(it.x, it.y, it.width, it.height) })
            // The container title is drawn at (8,6) and the inventory title at (8,
            // inventoryTitle). Both use colour 0xFF404040 with no shadow.
            assertEquals(
                listOf(Triple(title, 8, 6), Triple("container.inventory", 8, inventoryTitle)),
                d["text"]!!.map { assertEquals(listOf(0xFF404040.toInt(), false), listOf(it.color, it.shadow)); Triple(it.text.string, it.x, it.y) },
            )
            val size = if (mini) 32 else 24
            // The highlight is centred on the 16-pixel slot. For size 24 the offset is 4, so slot
            // (8,18) gives a highlight at (4,14).
            val at = listOf(container.first - (size - 16) / 2, container.second - (size - 16) / 2, size)
            assertEquals(
                listOf("back", "front").map { listOf("arke-lib:container/slot_highlight_$it") + at },
                d["sprite"]!!.map { listOf(it.texture.toString(), it.x, it.y, it.width) },
            )
            // m00 is the x scale of the item pose: 1.5 in the mini chest and 1 elsewhere.
            assertEquals(if (mini) 1.5f else 1f, d["item"]!!.single().pose.m00)
        }
    }

    /**
     * A data class, so the loop above can destructure all seven fields.
     */
    private data class Case(val x: Int, val slots: Int, val height: Int, val container: Pair<Int, Int>, val inventory: Pair<Int, Int>, val inventoryTitle: Int, val title: String)

    private fun decode(json: String) = ArkeGUIMetadataSection.CODEC.parse(JsonOps.INSTANCE, JsonParser.parseString(json))

    /**
     * The highlight text goes before "container" and needs a trailing comma. The container text
     * goes after slot_pos and needs a leading comma.
     */
    private fun section(container: String = "", highlight: String = "") =
        """{"size":[1,2],$highlight"container":{"slot_pos":[3,4]$container},"inventory":{"slot_pos":[5,6]}}"""

    @Test
    fun `gui metadata decodes with its defaults, optional titles and hex colours`() {
        val plain = decode(section()).getOrThrow()
        // With no slot_highlight given, the default is used, and a container with no title yields
        // an empty Optional.
        assertEquals(SlotHighlightMetadata.DEFAULT, plain.slotHighlight)
        assertEquals(listOf(Vector2i(1, 2), Vector2i(3, 4), Vector2i(5, 6)), listOf(plain.size, plain.container.slotPos, plain.inventory.slotPos))
        assertEquals(Optional.empty(), plain.container.title)

        val full = decode(section(""","title":{"pos":[40,8],"color":"#102030","center":true}""", """"slot_highlight":{"size":[9,9]},""")).getOrThrow()
        // A slot_highlight that sets only size leaves its other two fields empty.
        assertEquals(SlotHighlightMetadata(Optional.empty(), Optional.empty(), Vector2i(9, 9)), full.slotHighlight)
        val title = full.container.title.get()
        // "#102030" decodes with full alpha added, giving 0xFF102030.
        assertEquals(TitleMetadata(Vector2i(40, 8), 0xFF102030.toInt(), true, true), title)
        val g = GuiGraphicsExtractor()
        title.render(g, Minecraft.getInstance().font, Component.literal("abcd"))
        // With center set, the draw starts at 40 minus half the text width, which is 12 for "abcd"
        // here.
        assertEquals(40 - 12, g.draws.single().x)

        // An omitted colour decodes to -1, with all bits set.
        assertEquals(-1, decode(section(""","title":{"pos":[0,0]}""")).getOrThrow().container.title.get().color)
        // Rejected inputs: a colour without '#', a colour with only four hex digits, and a pos
        // with one number.
        for (bad in listOf(""","title":{"pos":[0,0],"color":"102030"}""", ""","title":{"pos":[0,0],"color":"#1020"}""", ""","title":{"pos":[0]}"""))
            assertTrue(decode(section(bad)).isError, bad)
    }

    @Test
    fun `slots moved by the screen keep their own rules`() {
        val menu = ShulkerMenu(LibMenus.SHULKER_CONTAINER, 1, game.player.inventory, SimpleContainer(27), ArkeLib.id("shulker_box"))
        // The screen repositions slots from its metadata. Container slot 0 must still refuse a
        // shulker box, while player slot 27 accepts it.
        val slots = LibraryScreen.new(menu, game.player.inventory, Component.literal("x")).menu.slots
        val box = ItemStack(ArkeItems.DYED_SHULKER_BOXES[BlockColour.NONE]!!)
        assertEquals(listOf(false, true), listOf(slots[0], slots[27]).map { it.mayPlace(box) })
        assertEquals(8 to 18, slots[0].x to slots[0].y)
    }

    @Test
    fun `a gui texture without the arke-lib gui section fails`() {
        val menu = LibraryMenu(LibMenus.GENERIC_CONTAINER, 1, game.player.inventory, SimpleContainer(9), Identifier.parse("arke-test:broken"))
        // The texture id has no arke-lib gui section, so building the screen throws at once.
        val e = assertFailsWith<IllegalStateException> { LibraryScreen.new(menu, game.player.inventory, Component.literal("x")) }
        assertEquals("Expected metadata for this gui", e.message)
    }
}
