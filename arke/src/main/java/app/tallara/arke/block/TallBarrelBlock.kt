/*
 * Places barrels that join vertically with a lone barrel of the same block. getStateForPlacement
 * picks the new barrel's half, and the neighbour's updateShape then sees it pointing back and
 * takes the other half. Breaking one half makes the other's updateShape reset it to SINGLE.
 * partnerDirection is the rule that both of these and the block entity use to find the partner.
 */
package app.tallara.arke.block

import app.tallara.arke.block.entity.TallBarrelBlockEntity
import app.tallara.arke.lib.block.DoubleInventoryBlock
import app.tallara.arke.lib.block.misc.BarrelType
import net.minecraft.core.BlockPos
import net.minecraft.core.Direction
import net.minecraft.util.RandomSource
import net.minecraft.world.item.context.BlockPlaceContext
import net.minecraft.world.level.LevelReader
import net.minecraft.world.level.ScheduledTickAccess
import net.minecraft.world.level.block.Block
import net.minecraft.world.level.block.entity.BlockEntity
import net.minecraft.world.level.block.state.BlockBehaviour
import net.minecraft.world.level.block.state.BlockState
import net.minecraft.world.level.block.state.StateDefinition

/**
 * A barrel that joins a lone barrel of the same block directly above or below it: the lower one
 * becomes BOTTOM, the upper one TOP.
 */
class TallBarrelBlock(properties: BlockBehaviour.Properties) : DoubleInventoryBlock(properties) {
    init {
        registerDefaultState(stateDefinition.any().setValue(BarrelType.PROPERTY, BarrelType.SINGLE))
    }

    override fun createBlockStateDefinition(builder: StateDefinition.Builder<Block, BlockState>) {
        builder.add(BarrelType.PROPERTY)
    }

    override fun newBlockEntity(pos: BlockPos, state: BlockState): BlockEntity = TallBarrelBlockEntity(pos, state)

    override fun getStateForPlacement(context: BlockPlaceContext): BlockState {
        // A lone barrel below is joined first, then one above.
        for ((direction, type) in listOf(Direction.DOWN to BarrelType.TOP, Direction.UP to BarrelType.BOTTOM)) {
            val neighbour = context.level.getBlockState(context.clickedPos.relative(direction))
            // The block check runs first so getValue never reads BarrelType from a block without
            // it. Example: placing onto a lone barrel below makes this one TOP.
            if (neighbour.block == this && neighbour.getValue(BarrelType.PROPERTY) == BarrelType.SINGLE)
                return defaultBlockState().setValue(BarrelType.PROPERTY, type)
        }
        return defaultBlockState()
    }

    override fun updateShape(
        state: BlockState,
        level: LevelReader,
        tickAccess: ScheduledTickAccess,
        pos: BlockPos,
        direction: Direction,
        neighbourPos: BlockPos,
        neighbourState: BlockState,
        random: RandomSource,
    ): BlockState {
        // Only the blocks above and below can be partners, so sideways updates leave the state
        // alone.
        if (direction.axis != Direction.Axis.Y) return state
        val joined = neighbourState.block == this && partnerDirection(neighbourState) == direction.opposite
        return when {
            // Example: a lone barrel at y=1 hears from above that a TOP now sits at y=2 pointing
            // DOWN at it, so it becomes BOTTOM.
            partnerDirection(state) == null && joined ->
                state.setValue(BarrelType.PROPERTY, if (direction == Direction.UP) BarrelType.BOTTOM else BarrelType.TOP)
            // Its partner's side changed and no longer points back, such as air after breaking, so
            // this barrel is single again.
            partnerDirection(state) == direction && !joined -> state.setValue(BarrelType.PROPERTY, BarrelType.SINGLE)
            else -> state
        }
    }

    companion object {
        /** The other half of a joined barrel: below a TOP, above a BOTTOM. */
        fun partnerDirection(state: BlockState): Direction? = when (state.getValue(BarrelType.PROPERTY)) {
            BarrelType.SINGLE -> null
            BarrelType.TOP -> Direction.DOWN
            BarrelType.BOTTOM -> Direction.UP
        }
    }
}
