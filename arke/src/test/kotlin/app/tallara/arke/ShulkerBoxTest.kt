/*
 * Tests dyed shulker boxes: names and placement driven by the colour in the stack's BLOCK_STATE
 * component, opening and lid timing, dispensing, and washing in a water cauldron. It also tests a
 * mixin that makes the vanilla box refuse tagged items. Colour is carried by BlockColour.PROPERTY,
 * either on the stack's component or through which DYED_SHULKER_BOXES entry the item or block is.
 * useOn uses a stack on any face of a block without sneaking, unlike Game.place.
 */
package app.tallara.arke

import app.tallara.arke.block.entity.ShulkerBoxBlockEntity
import app.tallara.arke.lib.block.misc.BlockColour
import app.tallara.arke.lib.block.misc.BlockColour.*
import app.tallara.arke.lib.menu.ShulkerMenu
import app.tallara.arke.registration.ArkeBlocks.DYED_SHULKER_BOXES as BOXES
import app.tallara.arke.registration.ArkeItems
import net.minecraft.core.*
import net.minecraft.core.Direction.*
import net.minecraft.core.component.DataComponents.BLOCK_STATE
import net.minecraft.core.registries.*
import net.minecraft.resources.*
import net.minecraft.stats.Stats
import net.minecraft.world.Container
import net.minecraft.world.InteractionHand.MAIN_HAND
import net.minecraft.world.InteractionResult.*
import net.minecraft.world.item.*
import net.minecraft.world.level.block.*
import net.minecraft.world.level.block.state.properties.BlockStateProperties.FACING
import net.minecraft.world.phys.*
import kotlin.test.*
import net.minecraft.world.level.block.entity.ShulkerBoxBlockEntity as VanillaBox

class ShulkerBoxTest {
    private val pos = BlockPos(0, 1, 0)

    private fun Game.useOn(s: ItemStack, p: BlockPos, f: Direction) = player.run {
        setItemInHand(MAIN_HAND, s)
        gameMode.useItemOn(this, level, s, MAIN_HAND, BlockHitResult(Vec3.atCenterOf(p), f, p, false))
    }

    private fun box(c: BlockColour) = ItemStack(ArkeItems.DYED_SHULKER_BOXES[c]!!)

    @Test
    fun `a red box is named, placed facing its face, opened and dispensed`() {
        val g = Game()
        // An uncoloured item whose BLOCK_STATE component is switched to RED.
        val red = box(NONE).apply { set(BLOCK_STATE, get(BLOCK_STATE)!!.with(BlockColour.PROPERTY, RED)) }
        // The component colour decides the name. The blue item with its component removed falls
        // back to its own colour, and the uncoloured item gets the plain name.
        assertEquals(listOf("Red Shulker Box", "Blue Shulker Box", "Shulker Box"),
            listOf(red, box(BLUE).apply { set(BLOCK_STATE, null) }, box(NONE)).map { it.hoverName.string })
        g.level.setBlock(BlockPos(1, 1, 0), Blocks.STONE.defaultBlockState(), 3)
        // Using the box on the west face of stone at (1,1,0) places it at pos, facing WEST.
        g.useOn(red, BlockPos(1, 1, 0), WEST)
        val state = g.level.getBlockState(pos)
        val be = g.level.getBlockEntity(pos) as ShulkerBoxBlockEntity
        // Placed by hand, the block is the uncoloured entry with RED in its state, not the red
        // entry.
        assertEquals(BOXES[NONE]!!.defaultBlockState().setValue(FACING, WEST).setValue(BlockColour.PROPERTY, RED), state)

        g.use(pos)
        val menu = assertIs<ShulkerMenu>(g.player.containerMenu)
        assertEquals("arke-lib:shulker_container", "${BuiltInRegistries.MENU.getKey(menu.type)}")
        assertEquals(27, menu.slots.count { it.container === be })
        // Container slots refuse shulker boxes but take other items. Player slot 27 accepts a box.
        assertFalse(menu.slots[0].mayPlace(box(RED)))
        assertTrue(menu.slots[0].mayPlace(ItemStack(ArkeItems.CLASSIC_CHEST)) && menu.slots[27].mayPlace(box(RED)))

        // Ticks the whole level n times, then reads openness at partial tick 1.
        fun lid(n: Int) = repeat(n) { g.level.tick { true } }.let { be.getOpenNess(1f) }
        // Three ticks give 0.3, so openness moves 0.1 per tick.
        assertEquals(0.3f, lid(3), 1e-4f)
        g.player.closeContainer()
        assertEquals(0.2f, lid(1), 1e-4f)
        // While the lid is partly open, the box neither suffocates nor blocks view. Three more
        // ticks close it, and then it does both.
        assertFalse(state.isSuffocating(g.level, pos) || state.isViewBlocking(g.level, pos))
        lid(3)
        assertTrue(state.isSuffocating(g.level, pos) && state.isViewBlocking(g.level, pos))

        val d = BlockPos(0, 5, 0)
        g.level.setBlock(d, Blocks.DISPENSER.defaultBlockState().setValue(FACING, EAST), 3)
        (g.level.getBlockEntity(d) as Container).setItem(0, box(RED))
        (Blocks.DISPENSER as DispenserBlock).dispenseFrom(g.level, g.level.getBlockState(d), d)
        val e = BlockPos(1, 5, 0)
        // The dispenser places the red entry itself at (1,5,0), facing EAST.
        assertEquals(BOXES[RED]!!.defaultBlockState().setValue(FACING, EAST), g.level.getBlockState(e))
        // The render state is the same as the hand-placed one: the uncoloured block with RED, here
        // facing EAST.
        assertEquals(state.setValue(FACING, EAST), (g.level.getBlockEntity(e) as ShulkerBoxBlockEntity).renderState)
    }

    @Test
    fun `washing uncolours a box for one water level and passes an uncoloured one on`() {
        val g = Game()
        g.level.setBlock(pos, Blocks.WATER_CAULDRON.defaultBlockState().setValue(LayeredCauldronBlock.LEVEL, 3), 3)
        // Washing leaves the uncoloured box in hand and takes one level, 3 to 2.
        assertEquals(SUCCESS_SERVER, g.useOn(box(RED), pos, UP))
        val washed = g.player.mainHandItem
        assertEquals(NONE, washed.get(BLOCK_STATE)!!.get(BlockColour.PROPERTY))
        val state = g.level.getBlockState(pos)
        assertEquals(2, state.getValue(LayeredCauldronBlock.LEVEL))

        // An already uncoloured box passes to TRY_WITH_EMPTY_HAND. The stat stays at 1 and the
        // cauldron state is unchanged.
        assertEquals(TRY_WITH_EMPTY_HAND, state.useItemOn(washed, g.level, g.player, MAIN_HAND, BlockHitResult(Vec3.atCenterOf(pos), UP, pos, false)))
        assertEquals(1, g.player.stats[Stats.CLEAN_SHULKER_BOX])
        assertSame(state, g.level.getBlockState(pos))

        // A box coloured only by its own block, with no block state on the stack, washes too.
        assertEquals(SUCCESS_SERVER, g.useOn(box(BLUE).apply { set(BLOCK_STATE, null) }, pos, UP))
        assertEquals(NONE, g.player.mainHandItem.get(BLOCK_STATE)!!.get(BlockColour.PROPERTY))
        // The blue box washes as well, dropping the level from 2 to 1.
        assertEquals(1, g.level.getBlockState(pos).getValue(LayeredCauldronBlock.LEVEL))
    }

    @Test
    fun `the mixin makes a vanilla box refuse tagged items from every face`() {
        Game()
        // Tagged only in test resources; vanilla alone takes it.
        val key = ResourceKey.create(Registries.ITEM, Identifier.parse("arketest:tagged"))
        // Registers a new item at runtime under arketest:tagged.
        val tagged = Registry.register(BuiltInRegistries.ITEM, key, Item(Item.Properties().setId(key)))
        // A vanilla box block entity that is never put in the level.
        val vanilla = VanillaBox(pos, Blocks.SHULKER_BOX.defaultBlockState())
        // Checked on all six faces: the tagged item is refused and a classic chest is accepted.
        Direction.entries.forEach {
            assertFalse(vanilla.canPlaceItemThroughFace(0, ItemStack(tagged), it))
            assertTrue(vanilla.canPlaceItemThroughFace(0, ItemStack(ArkeItems.CLASSIC_CHEST), it))
        }
    }
}
