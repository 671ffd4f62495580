// Stand-in for Minecraft.
package net.minecraft.core.component;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.component.*;
import net.minecraft.world.item.equipment.Equippable;

public class DataComponents {
	public static final DataComponentType<Integer> MAX_STACK_SIZE = new DataComponentType<>() {};
	public static final DataComponentType<Component> CUSTOM_NAME = new DataComponentType<>() {};
	public static final DataComponentType<ItemContainerContents> CONTAINER = new DataComponentType<>() {};
	public static final DataComponentType<BlockItemStateProperties> BLOCK_STATE = new DataComponentType<>() {};
	public static final DataComponentType<Equippable> EQUIPPABLE = new DataComponentType<>() {};
}
