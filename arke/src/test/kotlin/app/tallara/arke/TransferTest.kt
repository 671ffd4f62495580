/*
 * Tests the Fabric Transfer item storage exposed by barrels, classic chests and shulker boxes
 * through ItemStorage.SIDED on the top face. It covers insert and extract, rollback of an
 * uncommitted transaction, and the fill order of a joined barrel. counts opens the block with
 * Game.use and reads the count of each menu slot outside the player inventory. The storage writes
 * are therefore checked through the container menu.
 */
package app.tallara.arke

import app.tallara.arke.registration.ArkeBlocks
import net.fabricmc.fabric.api.transfer.v1.item.ItemStorage
import net.fabricmc.fabric.api.transfer.v1.item.ItemVariant
import net.fabricmc.fabric.api.transfer.v1.transaction.Transaction
import net.minecraft.core.BlockPos
import net.minecraft.core.Direction
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

class TransferTest {
    private val game = Game()
    private val items = ItemVariant.of(ArkeBlocks.MINI_CHEST)

    private fun storage(pos: BlockPos) = ItemStorage.SIDED.find(game.level, pos, Direction.UP)

    private fun counts(pos: BlockPos): List<Int> {
        game.use(pos)
        // Only slots from the block's container are counted.
        return game.player.containerMenu.slots.filter { it.container != game.player.inventory }.map { it.item.count }
    }

    @Test
    fun `hoppers move items into and out of barrels, classic chests and shulker boxes`() {
        for ((i, block) in listOf(ArkeBlocks.OAK_BARREL, ArkeBlocks.CLASSIC_CHEST, ArkeBlocks.UNDYED_SHULKER_BOX).withIndex()) {
            val pos = BlockPos(i * 2, 1, 0)
            game.place(block, pos)
            val storage = storage(pos)!!
            // 70 items are accepted in one committed transaction.
            Transaction.openOuter().use { assertEquals(70, storage.insert(items, 70, it)); it.commit() }
            // The first slot fills to 64 and the remaining 6 go into the next slot.
            assertEquals(listOf(64, 6) + List(25) { 0 }, counts(pos))
            // 100 are asked for and only the 70 present are extracted.
            Transaction.openOuter().use { assertEquals(70, storage.extract(items, 100, it)); it.commit() }
            assertEquals(List(27) { 0 }, counts(pos))
        }
        // (0,0,0) is the stone that place laid under the barrel, and it exposes no storage.
        assertNull(storage(BlockPos(0, 0, 0)))
        val box = ItemVariant.of(ArkeBlocks.UNDYED_SHULKER_BOX)
        // The shulker box accepts no shulker box. The transaction is closed without commit.
        Transaction.openOuter().use { assertEquals(0, storage(BlockPos(4, 1, 0))!!.insert(box, 1, it)) }
    }

    @Test
    fun `a transaction closed without commit leaves every slot as it was`() {
        val pos = BlockPos(0, 1, 0)
        game.place(ArkeBlocks.OAK_BARREL, pos)
        val storage = storage(pos)!!
        Transaction.openOuter().use { storage.insert(items, 5, it); it.commit() }
        // Without commit, both the 200 inserted and the 100 extracted are rolled back, leaving the
        // 5 from before.
        Transaction.openOuter().use {
            assertEquals(200, storage.insert(items, 200, it))
            assertEquals(100, storage.extract(items, 100, it))
        }
        assertEquals(listOf(5) + List(26) { 0 }, counts(pos))
    }

    @Test
    fun `a joined barrel fills its first half before the second`() {
        val pos = BlockPos(0, 1, 0)
        game.place(ArkeBlocks.OAK_BARREL, pos)
        game.place(ArkeBlocks.OAK_BARREL, pos.above())
        // 27 * 64 + 5 = 1733 items go in through the lower barrel.
        Transaction.openOuter().use { assertEquals(27 * 64 + 5, storage(pos)!!.insert(items, 27 * 64 + 5, it)); it.commit() }
        // The upper barrel's menu shows 27 full stacks, then 5, so the first 27 slots fill
        // completely before any item goes to the rest.
        assertEquals(List(27) { 64 } + 5 + List(26) { 0 }, counts(pos.above()))
    }
}
