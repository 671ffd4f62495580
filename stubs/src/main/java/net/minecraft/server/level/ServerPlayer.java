// Stand-in for Minecraft.
package net.minecraft.server.level;

import io.netty.buffer.Unpooled;
import java.util.OptionalInt;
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
	public ServerLevel level() { return (ServerLevel) super.level(); }
	public boolean isCreative() { return gameMode.isCreative(); }
	@SuppressWarnings({"unchecked", "rawtypes"})
	public OptionalInt openMenu(MenuProvider provider) {
		if (provider == null) return OptionalInt.empty();
		if (containerMenu != null) closeContainer();
		int id = containerCounter = containerCounter % 100 + 1;
		AbstractContainerMenu menu = provider.createMenu(id, getInventory(), this), client;
		if (menu == null) return OptionalInt.empty();
		containerMenu = menu;
		if (menu.getType() instanceof ExtendedMenuType type && provider instanceof ExtendedMenuProvider extended) {
			RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.buffer());
			type.getStreamCodec().encode(buf, extended.getScreenOpeningData(this));
			client = type.create(id, getInventory(), type.getStreamCodec().decode(buf));
		} else client = menu.getType().create(id, getInventory());
		MenuScreens.create((MenuType) menu.getType(), client, getInventory(), provider.getDisplayName());
		return OptionalInt.of(id);
	}
	public void closeContainer() {
		if (containerMenu != null) containerMenu.removed(this);
		containerMenu = null;
	}
}
