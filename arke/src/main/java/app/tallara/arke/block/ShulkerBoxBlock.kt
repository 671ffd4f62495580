/*
 * Places shulker boxes that face away from the clicked surface and carry a colour in their state.
 * Each instance is built for one colour, which it writes into its default state. The ticker hands
 * every tick to the box entity so its lid can move.
 */
package app.tallara.arke.block

import app.tallara.arke.block.entity.ShulkerBoxBlockEntity
import app.tallara.arke.lib.block.InventoryBlock
import app.tallara.arke.lib.block.misc.BlockColour
import app.tallara.arke.registration.ArkeBlockEntities
import net.minecraft.core.BlockPos
import net.minecraft.core.Direction
import net.minecraft.world.item.context.BlockPlaceContext
import net.minecraft.world.level.Level
import net.minecraft.world.level.block.Block
import net.minecraft.world.level.block.entity.BlockEntity
import net.minecraft.world.level.block.entity.BlockEntityTicker
import net.minecraft.world.level.block.entity.BlockEntityType
import net.minecraft.world.level.block.state.BlockBehaviour
import net.minecraft.world.level.block.state.BlockState
import net.minecraft.world.level.block.state.StateDefinition
import net.minecraft.world.level.block.state.properties.BlockStateProperties

/**
 * A shulker box of one [colour]; its state's [BlockColour.PROPERTY] starts as that colour, and a
 * placed box takes the colour in its item's block state instead.
 */
class ShulkerBoxBlock(properties: BlockBehaviour.Properties, val colour: BlockColour) : InventoryBlock(properties) {
    init {
        registerDefaultState(
            stateDefinition.any()
                .setValue(BlockStateProperties.FACING, Direction.UP)
                .setValue(BlockColour.PROPERTY, colour)
        )
    }

    override fun createBlockStateDefinition(builder: StateDefinition.Builder<Block, BlockState>) {
        builder.add(BlockStateProperties.FACING, BlockColour.PROPERTY)
    }

    override fun newBlockEntity(pos: BlockPos, state: BlockState): BlockEntity = ShulkerBoxBlockEntity(pos, state)

    /**
     * Returns a ticker only when type is the registered SHULKER_BOX type.
     */
    override fun <T : BlockEntity> getTicker(level: Level, state: BlockState, type: BlockEntityType<T>): BlockEntityTicker<T>? =
        createTickerHelper(type, ArkeBlockEntities.SHULKER_BOX) { _, _, _, entity -> entity.tick() }

    /**
     * The clicked face is the surface's outward side, so a box set on a floor faces UP and one set
     * against a block's east side faces EAST.
     */
    override fun getStateForPlacement(context: BlockPlaceContext): BlockState =
        defaultBlockState().setValue(BlockStateProperties.FACING, context.clickedFace)
}
