/*
 * Exercises the container blocks in a running game: barrels and wooden chests pairing and parting,
 * which kinds refuse to join, menu sizes and textures, lid motion, names, shift-click moves and
 * comparator output. Every test places blocks through the Game harness at y=1, then reads back
 * block states, block entities and the player's open menu.
 */
package app.tallara.arke

import app.tallara.arke.block.entity.ChestBlockEntity
import app.tallara.arke.block.menu.MiniChestMenu
import app.tallara.arke.lib.block.entity.InventoryBlockEntity
import app.tallara.arke.lib.block.misc.BarrelType
import app.tallara.arke.lib.block.misc.ChestType
import app.tallara.arke.lib.client.render.ChestBlockRenderer
import app.tallara.arke.lib.client.render.ChestRenderState
import app.tallara.arke.lib.menu.LibraryMenu
import app.tallara.arke.registration.ArkeItems
import net.minecraft.client.Minecraft
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider
import net.minecraft.core.BlockPos
import net.minecraft.core.Direction
import net.minecraft.core.component.DataComponents
import net.minecraft.network.chat.Component
import net.minecraft.world.entity.EquipmentSlot
import net.minecraft.world.item.ItemStack
import net.minecraft.world.level.block.state.properties.BlockStateProperties.HORIZONTAL_FACING
import net.minecraft.world.level.block.state.properties.Property
import net.minecraft.world.phys.Vec3
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertIs
import kotlin.test.assertTrue

class ContainersTest {
    private val g = Game()
    /**
     * Positions sit at y=1; x and z pick the spot, with z defaulting to 0.
     */
    private fun p(x: Int, z: Int = 0) = BlockPos(x, 1, z)
    private val a = p(0)
    private val barrel = ArkeItems.OAK_BARREL
    private val chest = ArkeItems.OAK_CHEST

    private fun be(pos: BlockPos) = g.level.getBlockEntity(pos) as InventoryBlockEntity
    private fun <T : Comparable<T>> get(pos: BlockPos, p: Property<T>) = g.level.getBlockState(pos).getValue(p)
    /**
     * Uses the block as the player and returns whatever menu that left open, cast to LibraryMenu.
     */
    private fun open(pos: BlockPos): LibraryMenu = g.use(pos).let { g.player.containerMenu as LibraryMenu }
    /**
     * The comparator reading the block gives when read from the north side.
     */
    private fun signal(pos: BlockPos) = g.level.getBlockState(pos).getAnalogOutputSignal(g.level, pos, Direction.NORTH)
    private fun LibraryMenu.shows() = listOf(container.containerSize, textureId.toString())

    @Test
    fun `tall barrels stack into one 54-slot container, top half first, and part again`() {
        g.place(barrel, a)
        assertEquals(BarrelType.SINGLE, get(a, BarrelType.PROPERTY))
        be(a).setItem(0, ItemStack(chest, 5))
        g.place(barrel, a.above())
        be(a.above()).setItem(0, ItemStack(barrel, 7))
        // The first barrel turned from SINGLE to BOTTOM only once the second was placed above it.
        assertEquals(listOf(BarrelType.BOTTOM, BarrelType.TOP), listOf(a, a.above()).map { get(it, BarrelType.PROPERTY) })
        val menus = listOf(a, a.above()).map(::open)
        for (menu in menus) {
            assertEquals(listOf(54, "arke-lib:chest/oak_54"), menu.shows())
            // Both menus show the same order: the top barrel's 7 at slot 0 and the bottom's 5 at
            // slot 27.
            assertEquals(listOf(7, 5), listOf(menu.slots[0].item.count, menu.slots[27].item.count))
        }
        g.level.destroyBlock(a.above(), false)
        assertFalse(menus[1].stillValid(g.player))
        assertEquals(BarrelType.SINGLE, get(a, BarrelType.PROPERTY))
        assertEquals(listOf(27, "arke-lib:chest/oak_27"), open(a).shows())
        assertEquals(5, g.player.containerMenu.slots[0].item.count)
    }

    @Test
    fun `wooden chests face the player, pair side by side under one name and lift one wide lid while open`() {
        g.place(chest, a, Direction.EAST)
        assertEquals(Direction.EAST, get(a, HORIZONTAL_FACING))
        open(a)
        // Reads the openness at the end of each of twelve ticks; at 0.1 per tick the lid tops out
        // at 1 within those twelve.
        val lids = List(12) { g.level.tick { true }; (be(a) as ChestBlockEntity).getOpenNess(1f) }
        assertEquals(lids.sorted(), lids)
        assertEquals(1f, lids.last())
        // The first reading is one step up, 0.1, which lies inside this range.
        assertTrue(lids[0] in 0.01f..0.5f)

        val b = p(0, 1)
        g.place(chest, b, Direction.EAST)
        // b lies south of a. Facing EAST, b finds lone a to its north and becomes RIGHT, and a
        // then answers as LEFT.
        assertEquals(listOf(ChestType.LEFT, ChestType.RIGHT), listOf(a, b).map { get(it, ChestType.PROPERTY) })
        val renderer = ChestBlockRenderer<ChestBlockEntity>(Minecraft.getInstance().let { BlockEntityRendererProvider.Context(it.entityModels, it.atlasManager) })
        for (pos in listOf(a, b)) {
            val state = ChestRenderState()
            renderer.extractRenderState(be(pos) as ChestBlockEntity, state, 1f, Vec3.ZERO, null)
            // Both halves render fully open, though only a was opened and b was placed afterwards.
            assertEquals(lids.last(), state.openness)
        }
        g.player.closeContainer()
        g.level.tick { true }
        assertTrue((be(a) as ChestBlockEntity).getOpenNess(1f) < lids.last())

        assertEquals(listOf(54, "arke-lib:chest/oak_54"), open(b).shows())
        val name = { g.level.getBlockState(a).getMenuProvider(g.level, a)!!.displayName.string }
        assertEquals("Large Oak Chest", name())
        for (pos in listOf(a, b)) {
            // A custom name on either half, b included, becomes the name read at a.
            be(pos).setCustomName(Component.literal("$pos"))
            assertEquals("$pos", name())
        }
    }

    @Test
    fun `containers of other kinds or facings do not join, and breaking a half unpairs the other`() {
        g.place(barrel, a)
        g.place(ArkeItems.SPRUCE_BARREL, a.above())
        g.place(chest, p(1), Direction.NORTH)
        g.place(ArkeItems.SPRUCE_CHEST, p(2), Direction.NORTH)
        g.place(chest, p(2, 1), Direction.NORTH)
        g.place(chest, p(3, 1), Direction.SOUTH)
        assertEquals(BarrelType.SINGLE, get(a.above(), BarrelType.PROPERTY))
        // Oak and spruce never join. p(2,1) faces NORTH with no chest beside it, and p(3,1) faces
        // SOUTH, finding p(2,1) to its west with the wrong facing, so it stays SINGLE.
        assertEquals(List(4) { ChestType.SINGLE }, listOf(p(1), p(2), p(2, 1), p(3, 1)).map { get(it, ChestType.PROPERTY) })

        g.place(chest, p(4, 1), Direction.SOUTH)
        // Facing SOUTH, clockwise is WEST, so p(4,1) finds lone p(3,1) there and becomes LEFT, and
        // p(3,1) answers as RIGHT.
        assertEquals(ChestType.RIGHT, get(p(3, 1), ChestType.PROPERTY))
        g.level.destroyBlock(p(4, 1), false)
        assertEquals(ChestType.SINGLE, get(p(3, 1), ChestType.PROPERTY))
        assertEquals(27, open(p(3, 1)).container.containerSize)
    }

    @Test
    fun `the classic chest opens 27 slots and shift-click moves a stack out to the player and back`() {
        g.place(ArkeItems.CLASSIC_CHEST, a)
        be(a).setItem(0, ItemStack(chest, 9))
        val menu = open(a)
        assertEquals(listOf(27, "arke-lib:chest/oak_27"), menu.shows())
        // Shift-clicking slot 0 returns the moved stack of 9, which lands in player inventory slot
        // 8.
        assertEquals(9, menu.quickMoveStack(g.player, 0).count)
        assertTrue(be(a).getItem(0).isEmpty)
        assertEquals(9, g.player.inventory.getItem(8).count)
        // Shift-clicking the last menu slot sends that stack back to chest slot 0.
        menu.quickMoveStack(g.player, menu.slots.size - 1)
        assertEquals(9, be(a).getItem(0).count)
        assertTrue(g.player.inventory.getItem(8).isEmpty)
    }

    @Test
    fun `the mini chest opens one slot over the player's 36, and its item is worn on the head`() {
        g.place(ArkeItems.MINI_CHEST, a)
        be(a).setItem(0, ItemStack(chest))
        val menu = open(a)
        assertEquals(chest, menu.slots[0].item.item)
        assertIs<MiniChestMenu>(menu)
        // 37 slots: the chest's one plus the player's 36.
        assertEquals(listOf(37, 1), listOf(menu.slots.size, menu.container.containerSize))
        assertEquals(EquipmentSlot.HEAD, ItemStack(ArkeItems.MINI_CHEST).get(DataComponents.EQUIPPABLE)!!.slot)
    }

    @Test
    fun `a comparator reads a single container's fill level and a joined pair's whole`() {
        g.place(barrel, a)
        g.place(ArkeItems.CLASSIC_CHEST, p(1))
        assertEquals(0, signal(a))
        repeat(27) { be(a).setItem(it, ItemStack(chest, 64)) }
        be(p(1)).setItem(0, ItemStack(chest, 64))
        // Full 27 slots give 15, and one stack in 27 gives 1, matching 1 + floor(fraction × 14)
        // for any fraction above zero.
        assertEquals(listOf(15, 1), listOf(signal(a), signal(p(1))))
        g.place(barrel, a.above())
        // Once joined, the 27 full slots fill half of 54, so both halves read 1 + floor(0.5 × 14)
        // = 8.
        assertEquals(listOf(8, 8), listOf(signal(a), signal(a.above())))
    }
}
