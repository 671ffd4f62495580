package app.tallara.arke.block.entity

import app.tallara.arke.block.ChestBlock
import app.tallara.arke.lib.block.entity.DoubleInventoryBlockEntity
import app.tallara.arke.lib.block.misc.ChestType
import app.tallara.arke.registration.ArkeBlockEntities
import net.minecraft.core.BlockPos
import net.minecraft.core.Direction
import net.minecraft.world.entity.ContainerUser
import net.minecraft.world.level.block.entity.LidBlockEntity
import net.minecraft.world.level.block.state.BlockState

/**
 * A wooden chest's 27 slots; a LEFT and RIGHT pair form one 54-slot chest, the right half's
 * slots first as in vanilla.
 */
class ChestBlockEntity(
    pos: BlockPos,
    state: BlockState,
) : DoubleInventoryBlockEntity<ChestBlockEntity>(ArkeBlockEntities.CHEST, pos, state), LidBlockEntity {
    /**
     * Each half keeps its own lid, so both halves animate when a pair is opened.
     */
    private val lid = LidController()

    override fun partnerDirection(state: BlockState): Direction? = ChestBlock.partnerDirection(state)

    /**
     * RIGHT counts as the first half, whose slots come first in the joined 54-slot container.
     */
    override fun isFirst(state: BlockState): Boolean = state.getValue(ChestType.PROPERTY) == ChestType.RIGHT

    // Opening a pair opens both halves, since the compound container passes these on to each.
    override fun startOpen(user: ContainerUser) = lid.open()

    override fun stopOpen(user: ContainerUser) = lid.close()

    override fun getOpenNess(partialTicks: Float): Float = lid.getOpenNess(partialTicks)

    /**
     * Called by the ticker that ChestBlock registers, once per tick.
     */
    fun tick() = lid.tick()
}
