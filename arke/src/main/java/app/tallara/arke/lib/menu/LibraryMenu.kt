/*
 * A generic grid container menu. Construction marks the container open for the player, then adds
 * the container's slots in rows of nine, then adds the player's inventory slots. Container slots
 * therefore take the indices below containerSize and the player's slots follow them. Shift-click
 * moves a stack across that boundary, and closing the menu calls stopOpen.
 */
package app.tallara.arke.lib.menu

import net.minecraft.resources.Identifier
import net.minecraft.world.Container
import net.minecraft.world.entity.player.Inventory
import net.minecraft.world.entity.player.Player
import net.minecraft.world.inventory.AbstractContainerMenu
import net.minecraft.world.inventory.MenuType
import net.minecraft.world.inventory.Slot
import net.minecraft.world.item.ItemStack

open class LibraryMenu(
    menuType: MenuType<*>,
    containerId: Int,
    playerInventory: Inventory,
    val container: Container,
    val textureId: Identifier
) : AbstractContainerMenu(menuType, containerId) {

    init {
        // This runs before any slot is added and pairs with the stopOpen call in removed.
        container.startOpen(playerInventory.player)

        addContainerSlots(container, 0, 0)
        addStandardInventorySlots(playerInventory, 0, 0)
    }

    protected open fun addContainerSlots(container: Container, left: Int, top: Int) {
        // Integer division sets the row count, so a containerSize of 27 gives 3 rows.
        val rows = container.containerSize / 9

        for (y in 0..<rows) {
            for (x in 0..<9) {
                // For example, x=2 and y=1 give container index 11, placed at left+36, top+18.
                this.addSlot(createContainerSlot(container, x + y * 9, left + x * 18, top + y * 18))
            }
        }
    }

    /**
     * Subclasses override this hook to change the slot type while keeping the same layout.
     */
    protected open fun createContainerSlot(container: Container, slotId: Int, x: Int, y: Int): Slot {
        return Slot(container, slotId, x, y)
    }

    override fun quickMoveStack(player: Player, slotId: Int): ItemStack {
        val slot = this.slots[slotId] ?: return ItemStack.EMPTY
        if (!slot.hasItem()) return ItemStack.EMPTY

        val itemInSlot = slot.item
        val copy = itemInSlot.copy()
        // Container stacks fill player slots starting from the end. Player stacks fill container
        // slots starting from index 0.
        if (slotId < this.container.containerSize) {
            if (!this.moveItemStackTo(itemInSlot, this.container.containerSize, this.slots.size, true)) {
                return ItemStack.EMPTY
            }
        } else if (!this.moveItemStackTo(itemInSlot, 0, this.container.containerSize, false)) {
            return ItemStack.EMPTY
        }

        // moveItemStackTo shrinks itemInSlot in place, so an emptied stack clears the slot.
        if (itemInSlot.isEmpty) slot.setByPlayer(ItemStack.EMPTY)
        else slot.setChanged()

        // Returns the stack as it was before the move; EMPTY means nothing moved.
        return copy
    }

    override fun stillValid(player: Player): Boolean {
        return this.container.stillValid(player)
    }

    override fun removed(player: Player) {
        super.removed(player)
        this.container.stopOpen(player)
    }
}
