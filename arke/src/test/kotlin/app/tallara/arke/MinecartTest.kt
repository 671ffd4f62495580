/*
 * Tests that chest minecart items put carts on flat and sloped rails and open a chest menu, and
 * that a dispenser places a cart or fires the item out. Rails are set straight into the level with
 * setBlock. Game.place puts stone under an empty target and uses the stack on its top face. The
 * assertions read level.allEntities and level.gameEvents by index, so they assume both lists are
 * in the order the carts were spawned and the events were raised.
 */
package app.tallara.arke

import app.tallara.arke.lib.entity.ChestMinecartEntity
import app.tallara.arke.lib.menu.LibraryMenu
import app.tallara.arke.lib.registration.LibMenus
import app.tallara.arke.registration.*
import net.minecraft.client.Minecraft
import net.minecraft.client.gui.screens.inventory.MenuAccess
import net.minecraft.core.*
import net.minecraft.resources.Identifier
import net.minecraft.world.InteractionHand.MAIN_HAND
import net.minecraft.world.InteractionResult
import net.minecraft.world.entity.item.ItemEntity
import net.minecraft.world.item.ItemStack
import net.minecraft.world.level.block.*
import net.minecraft.world.level.block.entity.DispenserBlockEntity
import net.minecraft.world.level.block.state.properties.RailShape
import net.minecraft.world.level.gameevent.GameEvent.*
import net.minecraft.world.phys.Vec3
import kotlin.test.*

class MinecartTest {
    private val flat = Blocks.RAIL.defaultBlockState()
    private val slope = flat.setValue(RailBlock.SHAPE, RailShape.ASCENDING_EAST)

    @Test
    fun `carts go on flat and sloped rails and open a 27-slot chest menu`() {
        val g = Game()
        val oak = ItemStack(EarlyModItems.OAK_CHEST_MINECART)
        g.level.setBlock(BlockPos(0, 1, 0), flat, 3)
        g.level.setBlock(BlockPos(2, 1, 0), slope, 3)
        assertEquals(InteractionResult.FAIL, g.place(oak, BlockPos(4, 2, 0))) // on stone
        // (0,1,0) already holds the rail, so no stone is added and the hit lands on the rail.
        g.place(oak, BlockPos(0, 2, 0))
        g.place(EarlyModItems.CLASSIC_CHEST_MINECART, BlockPos(2, 2, 0))
        assertTrue(oak.isEmpty)
        val carts = g.level.allEntities
        assertEquals(listOf(ArkeEntityTypes.OAK_CHEST_MINECART, ArkeEntityTypes.CLASSIC_CHEST_MINECART), carts.map { it.type })
        // Carts are centred at x and z plus 0.5. The flat rail at y 1 gives y 1.0625, and the
        // ascending rail at the same height gives y 1.5625, half a block higher.
        assertEquals(listOf(Vec3(0.5, 1.0625, 0.5), Vec3(2.5, 1.5625, 0.5)), carts.map { it.position() })
        assertEquals(2, g.level.gameEvents.count { it.event == ENTITY_PLACE })

        val cart = carts[0] as ChestMinecartEntity
        cart.interact(g.player, MAIN_HAND, cart.position())
        val texture = Identifier.parse("arke-lib:chest/oak_27")
        val menu = g.player.containerMenu as LibraryMenu
        assertSame(LibMenus.GENERIC_CONTAINER, menu.type)
        assertEquals(27, menu.slots.count { it.container === cart })
        // Opening on the server is also expected to set a client screen. That screen's menu must
        // carry the same texture and a 27-slot container.
        val client = (Minecraft.getInstance().screen as MenuAccess<*>).menu as LibraryMenu
        assertEquals(listOf(texture, texture, 27), listOf(menu.textureId, client.textureId, client.container.containerSize))
        g.player.closeContainer()
        // drop(2) skips the two ENTITY_PLACE events, so open and close must be the only events
        // after them, in that order.
        assertEquals(listOf(CONTAINER_OPEN, CONTAINER_CLOSE), g.level.gameEvents.map { it.event }.drop(2))

        assertSame(EarlyModItems.OAK_CHEST_MINECART, cart.pickResult.item)
        assertEquals(ArkeBlocks.OAK_CHEST.defaultBlockState(), cart.defaultDisplayBlockState) // faces north
        assertEquals(8, cart.defaultDisplayOffset)
    }

    @Test
    fun `a dispenser puts a cart on a rail ahead or below, else shoots the item out`() {
        val g = Game()
        val cart = EarlyModItems.SPRUCE_CHEST_MINECART
        g.level.setBlock(BlockPos(1, 1, 0), flat, 3)
        g.level.setBlock(BlockPos(1, 0, 2), slope, 3)
        // z is 0, 2 and 4, and each dispenser faces east toward (1,1,z). At z 0 the rail is
        // straight ahead. At z 2 it sits one block lower, at (1,0,2). At z 4 there is no rail, so
        // the item is fired out.
        for (z in 0..4 step 2) {
            val d = BlockPos(0, 1, z)
            g.level.setBlock(d, Blocks.DISPENSER.defaultBlockState().setValue(DispenserBlock.FACING, Direction.EAST), 3)
            val be = g.level.getBlockEntity(d) as DispenserBlockEntity
            be.setItem(0, ItemStack(cart))
            (Blocks.DISPENSER as DispenserBlock).dispenseFrom(g.level, g.level.getBlockState(d), d)
            // Slot 0 empties in all three cases, whether a cart was placed or the item was thrown.
            assertTrue(be.getItem(0).isEmpty)
        }
        val (onRail, onSlope, item) = g.level.allEntities
        assertSame(ArkeEntityTypes.SPRUCE_CHEST_MINECART, onRail.type)
        // Dispensed carts sit at x 1.625, not 1.5. The cart on the lower slope rests at y 0.5625,
        // half a block above the flat case minus one block.
        assertEquals(listOf(Vec3(1.625, 1.0625, 0.5), Vec3(1.625, 0.5625, 2.5)), listOf(onRail.position(), onSlope.position()))
        assertSame(cart, (item as ItemEntity).item.item)
    }
}
