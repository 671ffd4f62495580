/*
 * Places a lone chest block whose only state is a horizontal facing, turned toward the player who
 * placed it. It never pairs and has no ticker, and its slots live in a ClassicChestBlockEntity.
 */
package app.tallara.arke.block

import app.tallara.arke.block.entity.ClassicChestBlockEntity
import app.tallara.arke.lib.block.InventoryBlock
import net.minecraft.core.BlockPos
import net.minecraft.core.Direction
import net.minecraft.world.item.context.BlockPlaceContext
import net.minecraft.world.level.block.Block
import net.minecraft.world.level.block.entity.BlockEntity
import net.minecraft.world.level.block.state.BlockBehaviour
import net.minecraft.world.level.block.state.BlockState
import net.minecraft.world.level.block.state.StateDefinition
import net.minecraft.world.level.block.state.properties.BlockStateProperties

/** A single 27-slot chest drawn as a plain block model, facing the player who placed it. */
class ClassicChestBlock(properties: BlockBehaviour.Properties) : InventoryBlock(properties) {
    init {
        registerDefaultState(stateDefinition.any().setValue(BlockStateProperties.HORIZONTAL_FACING, Direction.NORTH))
    }

    /**
     * HORIZONTAL_FACING must be registered here before init can set it in the default state.
     */
    override fun createBlockStateDefinition(builder: StateDefinition.Builder<Block, BlockState>) {
        builder.add(BlockStateProperties.HORIZONTAL_FACING)
    }

    override fun newBlockEntity(pos: BlockPos, state: BlockState): BlockEntity = ClassicChestBlockEntity(pos, state)

    /**
     * Placing while looking north gives a chest facing south.
     */
    override fun getStateForPlacement(context: BlockPlaceContext): BlockState =
        defaultBlockState().setValue(BlockStateProperties.HORIZONTAL_FACING, context.horizontalDirection.opposite)
}
