package app.tallara.arke.lib.block

import app.tallara.arke.lib.block.entity.InventoryBlockEntity
import net.minecraft.core.BlockPos
import net.minecraft.core.Direction
import net.minecraft.server.level.ServerLevel
import net.minecraft.world.Containers
import net.minecraft.world.InteractionResult
import net.minecraft.world.MenuProvider
import net.minecraft.world.entity.monster.piglin.PiglinAi
import net.minecraft.world.entity.player.Player
import net.minecraft.world.inventory.AbstractContainerMenu
import net.minecraft.world.level.Level
import net.minecraft.world.level.block.BaseEntityBlock
import net.minecraft.world.level.block.RenderShape
import net.minecraft.world.level.block.entity.BlockEntity
import net.minecraft.world.level.block.state.BlockBehaviour
import net.minecraft.world.level.block.state.BlockState
import net.minecraft.world.phys.BlockHitResult
import org.jetbrains.annotations.MustBeInvokedByOverriders

/**
 * Abstract base class for inventory blocks providing functionality for menus and comparators.
 * **!Forces [getRenderShape] to [RenderShape.MODEL]**
 */
public abstract class InventoryBlock(properties: BlockBehaviour.Properties) : BaseEntityBlock(properties) {
    /**
     * Hook for subclasses to refuse opening; getMenuProvider returns null when this is true.
     */
    public open fun isAccessBlocked(level: Level, state: BlockState, pos: BlockPos): Boolean = false

    /** Renders this block as a regular model, **[RenderShape.MODEL]**. */
    protected override fun getRenderShape(state: BlockState): RenderShape = RenderShape.MODEL

    /** Needs to be set to true in order for [getAnalogOutputSignal] to actually have any effect. */
    protected override fun hasAnalogOutputSignal(state: BlockState): Boolean = true

    /**
     * Returns 0 when no InventoryBlockEntity is present at the position.
     */
    protected override fun getAnalogOutputSignal(state: BlockState, level: Level, pos: BlockPos, direction: Direction): Int {
        val be: InventoryBlockEntity = level.getBlockEntity(pos) as? InventoryBlockEntity ?: return 0
        return AbstractContainerMenu.getRedstoneSignalFromContainer(be)
    }

    /**
     * Overrides must call super so piglins near the player are still angered when the container
     * opens.
     */
    @MustBeInvokedByOverriders
    public open fun onOpen(level: ServerLevel, player: Player)  {
        PiglinAi.angerNearbyPiglins(level, player, true)
    }

    protected override fun useWithoutItem(state: BlockState, level: Level, pos: BlockPos, player: Player, hit: BlockHitResult): InteractionResult {
        // On the client this reports success without opening anything; the menu is opened only on
        // the server.
        if (level.isClientSide) return InteractionResult.SUCCESS

        // A blocked or missing provider still consumes the interaction, so no other use action
        // runs.
        val menu: MenuProvider = getMenuProvider(state, level, pos) ?: return InteractionResult.CONSUME

        player.openMenu(menu)
        // The cast holds because the client side has already returned above.
        onOpen(level as ServerLevel, player)
        return InteractionResult.CONSUME
    }

    /**
     * Returns the [BlockEntity]'s menu provider from the super implementation
     * unless this block is disabled via [isAccessBlocked] **(if not overridden, never blocked)**.
     */
    protected override fun getMenuProvider(state: BlockState, level: Level, pos: BlockPos): MenuProvider? {
        if (isAccessBlocked(level, state, pos)) return null
        return super.getMenuProvider(state, level, pos)
    }

    protected override fun affectNeighborsAfterRemoval(state: BlockState, level: ServerLevel, pos: BlockPos, movedByPiston: Boolean) {
        // Lets neighbours such as comparators update after the block is removed.
        Containers.updateNeighboursAfterDestroy(state, level, pos)
    }

}
