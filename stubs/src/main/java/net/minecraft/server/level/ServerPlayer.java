// Stand-in for Minecraft.
package net.minecraft.server.level;

import io.netty.buffer.Unpooled;
import net.fabricmc.fabric.api.menu.v1.*;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.*;

public class ServerPlayer extends Player {
	public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode();
	private int containerCounter;

	public ServerPlayer(ServerLevel level) { super(level); }
	@SuppressWarnings({"unchecked", "rawtypes"})
	public void openMenu(MenuProvider provider) {
		if (containerMenu != null) closeContainer();
		int id = containerCounter = containerCounter % 100 + 1;
		AbstractContainerMenu menu = provider.createMenu(id, getInventory(), this), client;
		if (menu == null) return;
		containerMenu = menu;
		if (menu.getType() instanceof ExtendedMenuType type && provider instanceof ExtendedMenuProvider extended) {
			RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.buffer());
			type.getStreamCodec().encode(buf, extended.getScreenOpeningData(this));
			client = type.create(id, getInventory(), type.getStreamCodec().decode(buf));
		} else client = menu.getType().create(id, getInventory());
		MenuScreens.create((MenuType) menu.getType(), client, getInventory(), provider.getDisplayName());
	}
	public void closeContainer() {
		containerMenu.removed(this);
		// Minecraft resets containerMenu to the inventory menu, not null; openMenu here builds the
		// client menu and screen directly instead of sending a packet.
		containerMenu = null;
	}
}
