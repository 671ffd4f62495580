// Stand-in for Minecraft.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.*;

public class MenuScreens {
	private static final Map<MenuType<?>, ScreenConstructor<?>> SCREENS = new HashMap<>();

	@SuppressWarnings("unchecked")
	public static <T extends AbstractContainerMenu> void create(MenuType<T> type, T menu, Inventory inventory, Component title) {
		ScreenConstructor<T> constructor = (ScreenConstructor<T>) SCREENS.get(type);
		// An unregistered type throws a NullPointerException here, where the game logs a warning
		// and opens no screen.
		Minecraft.getInstance().setScreen(constructor.create(menu, inventory, title));
	}

	public static <M extends AbstractContainerMenu> void register(MenuType<? extends M> type, ScreenConstructor<M> factory) {
		SCREENS.put(type, factory);
	}

	public interface ScreenConstructor<T extends AbstractContainerMenu> {
		Screen create(T menu, Inventory inventory, Component title);
	}
}
