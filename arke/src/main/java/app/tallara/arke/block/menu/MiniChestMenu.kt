/*
 * Backs the mini chest's container screen with one storage slot on top of the LibraryMenu layout,
 * registered as ArkeMenus.MINI_CHEST with the mini_chest id that MiniChestScreen turns into its
 * texture path.
 */
package app.tallara.arke.block.menu

import app.tallara.arke.Arke
import app.tallara.arke.lib.menu.LibraryMenu
import app.tallara.arke.registration.ArkeMenus
import net.minecraft.world.Container
import net.minecraft.world.SimpleContainer
import net.minecraft.world.entity.player.Inventory
import net.minecraft.world.inventory.Slot

class MiniChestMenu : LibraryMenu {
    constructor(
        containerId: Int,
        playerInventory: Inventory,
        container: Container,
    ) : super(
        ArkeMenus.MINI_CHEST,
        containerId,
        playerInventory,
        container,
        Arke.id("mini_chest")
    )

    /**
     * Supplies its own one-slot SimpleContainer when no existing container is passed in.
     */
    constructor(containerId: Int, playerInventory: Inventory) : this(
        containerId,
        playerInventory,
        SimpleContainer(1)
    )

    override fun addContainerSlots(container: Container, left: Int, top: Int) {
        this.addSlot(Slot(container, 0, 0, 0))
    }
}
