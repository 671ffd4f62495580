/*
 * Opens one combined menu over two paired block entities when the block entity at the position has
 * a double cache, and otherwise falls back to InventoryBlock's single-container menu.
 * getMenuProvider takes both halves and their compound container from that cache, checks
 * isAccessBlocked on each half, then returns an extended menu provider that builds a LibraryMenu
 * over the compound container. Comparator output follows the same rule, reading the compound
 * container when paired and the block entity alone otherwise.
 */
package app.tallara.arke.lib.block

import app.tallara.arke.lib.ArkeLib
import app.tallara.arke.lib.block.entity.DoubleInventoryBlockEntity
import app.tallara.arke.lib.block.misc.CachedDoubleBlock
import app.tallara.arke.lib.menu.LibraryMenu
import app.tallara.arke.lib.menu.MenuOpeningData
import app.tallara.arke.lib.registration.LibMenus
import net.fabricmc.fabric.api.menu.v1.ExtendedMenuProvider
import net.minecraft.core.BlockPos
import net.minecraft.core.Direction
import net.minecraft.network.chat.Component
import net.minecraft.network.chat.MutableComponent
import net.minecraft.resources.Identifier
import net.minecraft.server.level.ServerPlayer
import net.minecraft.world.CompoundContainer
import net.minecraft.world.Container
import net.minecraft.world.MenuProvider
import net.minecraft.world.entity.player.Inventory
import net.minecraft.world.entity.player.Player
import net.minecraft.world.inventory.AbstractContainerMenu
import net.minecraft.world.level.Level
import net.minecraft.world.level.block.entity.BlockEntity
import net.minecraft.world.level.block.state.BlockBehaviour
import net.minecraft.world.level.block.state.BlockState

/**
 * Class providing functionality for large containers (like double chests) to certain inventory blocks.
 */
public abstract class DoubleInventoryBlock(properties: BlockBehaviour.Properties) : InventoryBlock(properties) {
    /**
     * Translation key for the fallback title, filled with the first half's name as its argument;
     * subclasses may override it.
     */
    protected open val doubleTranslation: String = "container.arke.large_generic"

    /**
     * [InventoryBlock.getMenuProvider] adjusted to take advantage of [DoubleInventoryBlockEntity].
     * Falls back to the single container's menu provider when there is no double cache.
     * If this block uses a separate block entity class, it is recommended to implement a custom [MenuProvider].
     * @see DoubleInventoryBlockEntity
     */
    protected override fun getMenuProvider(state: BlockState, level: Level, pos: BlockPos): MenuProvider? {
        val be: DoubleInventoryBlockEntity<*> = level.getBlockEntity(pos) as? DoubleInventoryBlockEntity<*> ?: return null
        val cache: CachedDoubleBlock<*>? = be.doubleCache
        // Unpaired blocks take InventoryBlock's path, which checks isAccessBlocked only for this
        // position.
        if (cache == null) return super.getMenuProvider(state, level, pos)
        val first: DoubleInventoryBlockEntity<*> = cache.first
        val second: DoubleInventoryBlockEntity<*> = cache.second
        val inv: CompoundContainer = cache.container

        // Each half is checked with its own state and position rather than the clicked one, so a
        // block on either half hides the whole menu.
        if (isAccessBlocked(level, first.blockState, first.blockPos)) return null
        if (isAccessBlocked(level, second.blockState, second.blockPos)) return null

        val fallbackName: MutableComponent = Component.translatable(doubleTranslation, first.name)
        // The texture path embeds the compound size, so a 54-slot container gives "chest/oak_54".
        val texture: Identifier = ArkeLib.id("chest/oak_${inv.containerSize}")

        return object : ExtendedMenuProvider<MenuOpeningData> {
            // The first half's custom name wins, then the second's, then the translated fallback.
            override fun getDisplayName(): Component = first.customName ?: second.customName ?: fallbackName

            override fun createMenu(containerId: Int, playerInventory: Inventory, player: Player): AbstractContainerMenu? {
                // If either half refuses the player, null is returned and no menu is created.
                if (!first.canOpen(player) || !second.canOpen(player)) return null

                // Both loot tables are unpacked before the menu is built over the compound
                // container.
                first.unpackLootTable(player)
                second.unpackLootTable(player)

                return LibraryMenu(LibMenus.GENERIC_CONTAINER, containerId, playerInventory, inv, texture)
            }

            // The texture matches the one passed to the menu, but the count sent is the constant
            // 54, not inv.containerSize.
            override fun getScreenOpeningData(player: ServerPlayer): MenuOpeningData = MenuOpeningData(texture, 54)

        }
    }

    /**
     * Returns [BlockEntity]'s analog output signal only if it is a [DoubleInventoryBlockEntity],
     * otherwise returns 0.
     */
    protected override fun getAnalogOutputSignal(state: BlockState, level: Level, pos: BlockPos, direction: Direction): Int {
        val be = level.getBlockEntity(pos) as? DoubleInventoryBlockEntity<*> ?: return 0
        // When paired, the compound container is measured, so the signal reflects both halves
        // together.
        val inv: Container = be.doubleCache?.container ?: be

        return AbstractContainerMenu.getRedstoneSignalFromContainer(inv)
    }
}
