/*
 * Gives a block entity with one inventory slot, a translatable default title and a menu that is
 * tied to this entity.
 */
package app.tallara.arke.block.entity

import app.tallara.arke.block.menu.MiniChestMenu
import app.tallara.arke.lib.block.entity.InventoryBlockEntity
import app.tallara.arke.registration.ArkeBlockEntities
import net.minecraft.core.BlockPos
import net.minecraft.network.chat.Component
import net.minecraft.world.entity.player.Inventory
import net.minecraft.world.entity.player.Player
import net.minecraft.world.level.block.state.BlockState

class MiniChestBlockEntity(
    pos: BlockPos,
    state: BlockState
) : InventoryBlockEntity(ArkeBlockEntities.MINI_CHEST, pos, state) {
    override fun getDefaultName(): Component {
        return Component.translatable("container.arke.mini_chest")
    }

    /**
     * The container has exactly one slot.
     */
    override fun getContainerSize(): Int {
        return 1
    }

    /**
     * The menu receives this entity itself, so it is built around this block's own container.
     */
    override fun createMenu(containerId: Int, playerInventory: Inventory, player: Player): MiniChestMenu {
        return MiniChestMenu(containerId, playerInventory, this)
    }
}
