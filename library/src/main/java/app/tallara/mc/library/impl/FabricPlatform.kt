/*
 * Builds menu types on Fabric's extended menu type, so that a context value encoded with the given
 * codec is sent to the client and handed to the menu constructor along with the window id and
 * inventory.
 */
package app.tallara.mc.library.impl

import app.tallara.mc.library.v2.menu.ContextualMenuType.ContextualMenuConstructor
import io.netty.buffer.ByteBuf
import net.fabricmc.fabric.api.menu.v1.ExtendedMenuType
import net.minecraft.network.codec.StreamCodec
import net.minecraft.world.entity.player.Inventory
import net.minecraft.world.inventory.AbstractContainerMenu
import net.minecraft.world.inventory.MenuType

class FabricPlatform : Platform {
    override fun <Context, Menu : AbstractContainerMenu> createMenuType(
        clientContextCodec: StreamCodec<in ByteBuf, Context>,
        constructor: ContextualMenuConstructor<Context, Menu>
    ): MenuType<Menu> =
        ExtendedMenuType<Menu, Context>({ windowId: Int, inventory: Inventory, data: Context ->
            constructor.create(windowId, inventory, data)
        }, clientContextCodec)
}
