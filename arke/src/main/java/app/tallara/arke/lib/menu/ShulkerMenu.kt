/*
 * Uses the same layout, shift-click and open/close handling as LibraryMenu and changes only the
 * slot type. Each container slot is created as a ShulkerBoxSlot.
 */
package app.tallara.arke.lib.menu

import net.minecraft.resources.Identifier
import net.minecraft.world.Container
import net.minecraft.world.entity.player.Inventory
import net.minecraft.world.inventory.MenuType
import net.minecraft.world.inventory.ShulkerBoxSlot
import net.minecraft.world.inventory.Slot

class ShulkerMenu(
    menuType: MenuType<*>,
    containerId: Int,
    playerInventory: Inventory,
    container: Container,
    textureId: Identifier
) : LibraryMenu(menuType, containerId, playerInventory, container, textureId) {

    /**
     * LibraryMenu's init calls this before this subclass has finished constructing, so it uses
     * only its parameters.
     */
    override fun createContainerSlot(container: Container, slotId: Int, x: Int, y: Int): Slot {
        return ShulkerBoxSlot(container, slotId, x, y)
    }

}
