package app.tallara.arke.block.entity

import app.tallara.arke.lib.ArkeLib
import app.tallara.arke.lib.block.entity.InventoryBlockEntity
import app.tallara.arke.lib.block.misc.AlternateRenderState
import app.tallara.arke.lib.block.misc.BlockColour
import app.tallara.arke.lib.menu.ShulkerMenu
import app.tallara.arke.lib.registration.LibMenus
import app.tallara.arke.registration.ArkeBlockEntities
import app.tallara.arke.registration.ArkeBlocks
import net.minecraft.core.BlockPos
import net.minecraft.network.chat.Component
import net.minecraft.resources.Identifier
import net.minecraft.world.entity.ContainerUser
import net.minecraft.world.entity.player.Inventory
import net.minecraft.world.inventory.AbstractContainerMenu
import net.minecraft.world.item.ItemStack
import net.minecraft.world.level.BlockGetter
import net.minecraft.world.level.block.entity.LidBlockEntity
import net.minecraft.world.level.block.state.BlockState
import net.minecraft.world.level.block.state.properties.BlockStateProperties

/**
 * A shulker box's 27 slots, which take no item that refuses to go inside container items.
 */
class ShulkerBoxBlockEntity(
    pos: BlockPos,
    state: BlockState,
) : InventoryBlockEntity(ArkeBlockEntities.SHULKER_BOX, pos, state), LidBlockEntity, AlternateRenderState {
    private val lid = LidController()

    /** Fully shut: nobody has it open and the lid is down. */
    val isClosed: Boolean
        get() = lid.isClosed

    /** The undyed box with this one's facing and colour, so its texture is the colour's. */
    override val renderState: BlockState
        get() = ArkeBlocks.UNDYED_SHULKER_BOX.defaultBlockState()
            .setValue(BlockStateProperties.FACING, blockState.getValue(BlockStateProperties.FACING))
            .setValue(BlockColour.PROPERTY, blockState.getValue(BlockColour.PROPERTY))

    /**
     * The GUI texture id "arke-lib:shulker_box", passed to every menu this box opens.
     */
    override val texture: Identifier
        get() = ArkeLib.id("shulker_box")

    /**
     * The name follows the colour in the block state, not the block's own colour.
     */
    override fun getDefaultName(): Component =
        Component.translatable(blockState.getValue(BlockColour.PROPERTY).insertInString("block.arke.", "shulker_box"))

    /**
     * Rejects items that refuse to go inside container items, and ShulkerBoxBlockItem is one of
     * them. This stops boxes from being nested through this inventory.
     */
    override fun canPlaceItem(slot: Int, stack: ItemStack): Boolean = stack.item.canFitInsideContainerItems()

    override fun createMenu(containerId: Int, inventory: Inventory): AbstractContainerMenu =
        ShulkerMenu(LibMenus.SHULKER_CONTAINER, containerId, inventory, this, texture)

    /**
     * Each open adds one opener; the lid rises while any remain.
     */
    override fun startOpen(user: ContainerUser) = lid.open()

    override fun stopOpen(user: ContainerUser) = lid.close()

    override fun getOpenNess(partialTicks: Float): Float = lid.getOpenNess(partialTicks)

    /**
     * Called by the ticker that ShulkerBoxBlock registers, once per tick.
     */
    fun tick() = lid.tick()

    /**
     * A position without a ShulkerBoxBlockEntity counts as closed.
     */
    companion object {
        /** True unless a box at [pos] has its lid open or opening. */
        fun isClosed(state: BlockState, getter: BlockGetter, pos: BlockPos): Boolean =
            (getter.getBlockEntity(pos) as? ShulkerBoxBlockEntity)?.isClosed ?: true
    }
}
