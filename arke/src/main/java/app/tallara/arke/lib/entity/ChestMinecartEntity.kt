/*
 * Defines a 27-slot chest minecart whose display block and drop item come from its constructor
 * arguments. createMenu builds the server LibraryMenu, and getScreenOpeningData sends the client
 * the same identifier and slot count, so both sides stay in agreement. interact and stopOpen
 * bracket container use with open and close game events.
 */
package app.tallara.arke.lib.entity

import app.tallara.arke.lib.ArkeLib
import app.tallara.arke.lib.menu.LibraryMenu
import app.tallara.arke.lib.menu.MenuOpeningData
import app.tallara.arke.lib.registration.LibMenus
import net.fabricmc.fabric.api.menu.v1.ExtendedMenuProvider
import net.minecraft.core.Direction
import net.minecraft.server.level.ServerLevel
import net.minecraft.server.level.ServerPlayer
import net.minecraft.world.InteractionHand
import net.minecraft.world.InteractionResult
import net.minecraft.world.entity.ContainerUser
import net.minecraft.world.entity.EntityType
import net.minecraft.world.entity.monster.piglin.PiglinAi
import net.minecraft.world.entity.player.Inventory
import net.minecraft.world.entity.player.Player
import net.minecraft.world.entity.vehicle.minecart.AbstractMinecartContainer
import net.minecraft.world.inventory.AbstractContainerMenu
import net.minecraft.world.item.Item
import net.minecraft.world.item.ItemStack
import net.minecraft.world.level.Level
import net.minecraft.world.level.block.Block
import net.minecraft.world.level.block.state.BlockState
import net.minecraft.world.level.block.state.properties.BlockStateProperties
import net.minecraft.world.level.gameevent.GameEvent
import net.minecraft.world.phys.Vec3
import java.util.function.Supplier

class ChestMinecartEntity(
    entityType: EntityType<ChestMinecartEntity>,
    level: Level,
    val displayBlock: Block,
    val dropItemSupplier: Supplier<out Item>
) : AbstractMinecartContainer(entityType, level), ExtendedMenuProvider<MenuOpeningData> {
    override fun createMenu(containerId: Int, playerInventory: Inventory): AbstractContainerMenu {
        // The identifier is built from containerSize, which is fixed at 27, so it ends in oak_27.
        // Changing getContainerSize changes the identifier used by both the menu and the opening
        // data.
        return LibraryMenu(LibMenus.GENERIC_CONTAINER, containerId, playerInventory, this, ArkeLib.id("chest/oak_${containerSize}"))
    }

    override fun getScreenOpeningData(player: ServerPlayer): MenuOpeningData {
        return MenuOpeningData(ArkeLib.id("chest/oak_${containerSize}"), containerSize)
    }

    /**
     * The supplier is read on every call, so the item is looked up only when a drop or pick result
     * is needed.
     */
    override fun getDropItem(): Item = dropItemSupplier.get()

    override fun getPickResult(): ItemStack = ItemStack(this.dropItem)

    override fun getContainerSize(): Int = 27

    /**
     * displayBlock must have a HORIZONTAL_FACING property, because setValue on a state without it
     * throws.
     */
    override fun getDefaultDisplayBlockState(): BlockState =
        displayBlock.defaultBlockState().setValue(BlockStateProperties.HORIZONTAL_FACING, Direction.NORTH)

    override fun getDefaultDisplayOffset(): Int = 8

    override fun interact(player: Player, hand: InteractionHand, location: Vec3): InteractionResult {
        val result = super.interact(player, hand, location)
        val level = level()
        // Side effects run only on the server and only when the parent interaction consumed the
        // action, so clients emit no event and anger no piglins.
        if (result.consumesAction() && level is ServerLevel) {
            gameEvent(GameEvent.CONTAINER_OPEN, player)
            PiglinAi.angerNearbyPiglins(level, player, true)
        }
        return result
    }

    override fun stopOpen(user: ContainerUser) {
        // Reports CONTAINER_CLOSE against the user's living entity, pairing with the
        // CONTAINER_OPEN emitted in interact.
        gameEvent(GameEvent.CONTAINER_CLOSE, user.getLivingEntity())
    }
}
