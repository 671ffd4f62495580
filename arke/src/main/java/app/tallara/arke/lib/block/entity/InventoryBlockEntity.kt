package app.tallara.arke.lib.block.entity

import app.tallara.arke.lib.ArkeLib
import app.tallara.arke.lib.menu.LibraryMenu
import app.tallara.arke.lib.menu.MenuOpeningData
import app.tallara.arke.lib.registration.LibMenus
import net.fabricmc.fabric.api.menu.v1.ExtendedMenuProvider
import net.fabricmc.fabric.api.transfer.v1.item.InventoryStorage
import net.fabricmc.fabric.api.transfer.v1.item.ItemVariant
import net.fabricmc.fabric.api.transfer.v1.storage.Storage
import net.minecraft.core.BlockPos
import net.minecraft.core.NonNullList
import net.minecraft.network.chat.Component
import net.minecraft.resources.Identifier
import net.minecraft.server.level.ServerPlayer
import net.minecraft.world.entity.player.Inventory
import net.minecraft.world.inventory.AbstractContainerMenu
import net.minecraft.world.item.ItemStack
import net.minecraft.world.level.block.entity.BlockEntityType
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity
import net.minecraft.world.level.block.state.BlockState

/**
 * Container block entity of [getContainerSize] slots (27 unless overridden), named after its
 * block, that opens a [LibraryMenu] with the texture "arke-lib:chest/oak_<size>".
 */
abstract class InventoryBlockEntity(
    type: BlockEntityType<*>,
    pos: BlockPos,
    state: BlockState,
) : RandomizableContainerBlockEntity(type, pos, state), ExtendedMenuProvider<MenuOpeningData> {
    // Sized while the superclass is already built, so an overridden getContainerSize must not
    // depend on subclass fields.
    private var items: NonNullList<ItemStack> = NonNullList.withSize(containerSize, ItemStack.EMPTY)

    /** The GUI texture id sent to the client along with the slot count. */
    protected open val texture: Identifier
        get() = ArkeLib.id("chest/oak_$containerSize")

    /** This container as a Fabric item [Storage], for hoppers and pipes. */
    open val itemAccess: Storage<ItemVariant>
        get() = InventoryStorage.of(this, null)

    /**
     * The base container classes read and write slots through this list.
     */
    override fun getItems(): NonNullList<ItemStack> = items

    override fun setItems(items: NonNullList<ItemStack>) {
        // The given list replaces the current one, so the slot count follows its size.
        this.items = items
    }

    /**
     * 27 is three rows of nine; the value also picks the texture path and the slot count sent to
     * the client.
     */
    override fun getContainerSize(): Int = 27

    /**
     * Used only when the block entity has no custom name.
     */
    override fun getDefaultName(): Component = blockState.block.name

    /**
     * RandomizableContainerBlockEntity calls this after its canOpen check and loot unpacking.
     */
    override fun createMenu(containerId: Int, inventory: Inventory): AbstractContainerMenu =
        LibraryMenu(LibMenus.GENERIC_CONTAINER, containerId, inventory, this, texture)

    override fun getScreenOpeningData(player: ServerPlayer): MenuOpeningData = MenuOpeningData(texture, containerSize)
}
