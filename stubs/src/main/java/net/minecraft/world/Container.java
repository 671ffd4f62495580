// Stand-in for Minecraft.
package net.minecraft.world;

import net.minecraft.world.entity.ContainerUser;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;

public interface Container {
	int getContainerSize();
	ItemStack getItem(int slot);
	void setItem(int slot, ItemStack stack);
	default int getMaxStackSize() { return 99; }
	default int getMaxStackSize(ItemStack stack) { return Math.min(getMaxStackSize(), stack.getMaxStackSize()); }
	void setChanged();
	boolean stillValid(Player player);
	default void startOpen(ContainerUser user) {}
	default void stopOpen(ContainerUser user) {}
	default boolean canPlaceItem(int slot, ItemStack stack) { return true; }
	/**
	 * Ignores the player here; Minecraft also requires them to be within reach of the block.
	 */
	static boolean stillValidBlockEntity(BlockEntity be, Player player) { return be.getLevel() != null && be.getLevel().getBlockEntity(be.getBlockPos()) == be; }
}
