/*
 * Lets a tall barrel's entity find its partner through TallBarrelBlock's rule and puts the TOP
 * half's slots first in the joined container.
 */
package app.tallara.arke.block.entity

import app.tallara.arke.block.TallBarrelBlock
import app.tallara.arke.lib.block.entity.DoubleInventoryBlockEntity
import app.tallara.arke.lib.block.misc.BarrelType
import app.tallara.arke.registration.ArkeBlockEntities
import net.minecraft.core.BlockPos
import net.minecraft.core.Direction
import net.minecraft.world.level.block.state.BlockState

/**
 * A barrel's 27 slots; two stacked barrels form one 54-slot container, the top one's slots first.
 */
class TallBarrelBlockEntity(
    pos: BlockPos,
    state: BlockState,
) : DoubleInventoryBlockEntity<TallBarrelBlockEntity>(ArkeBlockEntities.BARREL, pos, state) {
    override fun partnerDirection(state: BlockState): Direction? = TallBarrelBlock.partnerDirection(state)

    /**
     * In a pair, slot 0 is therefore the top barrel's first slot and slot 27 the bottom's.
     */
    override fun isFirst(state: BlockState): Boolean = state.getValue(BarrelType.PROPERTY) == BarrelType.TOP
}
