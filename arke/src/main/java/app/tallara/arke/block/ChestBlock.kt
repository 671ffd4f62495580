/*
 * Places wooden chests that face the placing player and pair sideways into LEFT and RIGHT halves.
 * Pairing is decided in two steps. First getStateForPlacement picks the new chest's half from a
 * lone neighbour. Then that neighbour's updateShape sees the new half pointing back and takes the
 * opposite half. partnerDirection is the one rule both methods and the block entity use to find
 * the other half, which keeps all three in step.
 */
package app.tallara.arke.block

import app.tallara.arke.block.entity.ChestBlockEntity
import app.tallara.arke.lib.block.DoubleInventoryBlock
import app.tallara.arke.lib.block.misc.ChestType
import app.tallara.arke.registration.ArkeBlockEntities
import net.minecraft.core.BlockPos
import net.minecraft.core.Direction
import net.minecraft.util.RandomSource
import net.minecraft.world.item.context.BlockPlaceContext
import net.minecraft.world.level.Level
import net.minecraft.world.level.LevelReader
import net.minecraft.world.level.ScheduledTickAccess
import net.minecraft.world.level.block.Block
import net.minecraft.world.level.block.entity.BlockEntity
import net.minecraft.world.level.block.entity.BlockEntityTicker
import net.minecraft.world.level.block.entity.BlockEntityType
import net.minecraft.world.level.block.state.BlockBehaviour
import net.minecraft.world.level.block.state.BlockState
import net.minecraft.world.level.block.state.StateDefinition
import net.minecraft.world.level.block.state.properties.BlockStateProperties

/**
 * A wooden chest, drawn by its block entity renderer. Placed beside a lone chest of the same block
 * facing the same way, the two become LEFT and RIGHT of one chest, as vanilla chests do.
 */
class ChestBlock(properties: BlockBehaviour.Properties) : DoubleInventoryBlock(properties) {
    /**
     * The facing and type here are only defaults, since placement always sets the facing and may
     * also set the type.
     */
    init {
        registerDefaultState(
            stateDefinition.any()
                .setValue(BlockStateProperties.HORIZONTAL_FACING, Direction.NORTH)
                .setValue(ChestType.PROPERTY, ChestType.SINGLE)
        )
    }

    override fun createBlockStateDefinition(builder: StateDefinition.Builder<Block, BlockState>) {
        builder.add(BlockStateProperties.HORIZONTAL_FACING, ChestType.PROPERTY)
    }

    override fun newBlockEntity(pos: BlockPos, state: BlockState): BlockEntity = ChestBlockEntity(pos, state)

    override fun <T : BlockEntity> getTicker(level: Level, state: BlockState, type: BlockEntityType<T>): BlockEntityTicker<T>? =
        createTickerHelper(type, ArkeBlockEntities.CHEST) { _, _, _, entity -> entity.tick() }

    override fun getStateForPlacement(context: BlockPlaceContext): BlockState {
        // Reversing the player's view direction makes the chest's front point back at them.
        val facing = context.horizontalDirection.opposite
        val state = defaultBlockState().setValue(BlockStateProperties.HORIZONTAL_FACING, facing)
        // A LEFT half has its partner clockwise of its facing, a RIGHT half counter-clockwise.
        for ((direction, type) in listOf(facing.clockWise to ChestType.LEFT, facing.counterClockWise to ChestType.RIGHT)) {
            val neighbour = context.level.getBlockState(context.clickedPos.relative(direction))
            // The block check comes first, so getValue is never asked for ChestType on a block
            // that lacks it, which would throw. Example: facing EAST, clockwise is SOUTH, so a
            // lone EAST chest to the south makes this one LEFT; failing that, one to the north
            // makes it RIGHT.
            if (neighbour.block == this && neighbour.getValue(ChestType.PROPERTY) == ChestType.SINGLE &&
                neighbour.getValue(BlockStateProperties.HORIZONTAL_FACING) == facing
            ) return state.setValue(ChestType.PROPERTY, type)
        }
        return state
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
        // Halves only ever sit side by side, so updates from above or below cannot change the
        // pairing.
        if (direction.axis == Direction.Axis.Y) return state
        // Joined means the neighbour is this same block, faces the same way, and has its partner
        // direction pointing back here.
        val joined = neighbourState.block == this && partnerDirection(neighbourState) == direction.opposite &&
            neighbourState.getValue(BlockStateProperties.HORIZONTAL_FACING) == state.getValue(BlockStateProperties.HORIZONTAL_FACING)
        return when {
            // The neighbour cannot be SINGLE here, because SINGLE has no partner direction, so
            // this lone chest takes the neighbour's opposite half.
            partnerDirection(state) == null && joined -> state.setValue(
                ChestType.PROPERTY,
                if (neighbourState.getValue(ChestType.PROPERTY) == ChestType.LEFT) ChestType.RIGHT else ChestType.LEFT,
            )
            // The partner's side changed and it no longer points back, as when it is broken, so
            // this half falls back to SINGLE.
            partnerDirection(state) == direction && !joined -> state.setValue(ChestType.PROPERTY, ChestType.SINGLE)
            else -> state
        }
    }

    companion object {
        /** The other half of a paired chest, beside it relative to its facing. */
        fun partnerDirection(state: BlockState): Direction? {
            val facing = state.getValue(BlockStateProperties.HORIZONTAL_FACING)
            return when (state.getValue(ChestType.PROPERTY)) {
                ChestType.SINGLE -> null
                // Example: facing NORTH, a LEFT half's partner lies EAST and a RIGHT half's lies
                // WEST.
                ChestType.LEFT -> facing.clockWise
                ChestType.RIGHT -> facing.counterClockWise
            }
        }
    }
}
