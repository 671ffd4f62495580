// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.world.entity.player.Player;

public class ItemUtils {
	/**
	 * The creative flag is ignored here, unlike Minecraft.
	 */
	public static ItemStack createFilledResult(ItemStack emptyStack, Player player, ItemStack filledStack, boolean limitCreativeStackSize) {
		emptyStack.consume(1, player);
		if (emptyStack.isEmpty()) return filledStack;
		if (!player.getInventory().add(filledStack)) player.drop(filledStack, false);
		return emptyStack;
	}
}
