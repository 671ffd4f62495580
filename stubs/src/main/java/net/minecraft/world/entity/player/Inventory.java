// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	private final NonNullList<ItemStack> items = NonNullList.withSize(36, ItemStack.EMPTY);
	public final Player player;

	public Inventory(Player player) { this.player = player; }
	/**
	 * Always slot 0 here; Minecraft uses the selected hotbar slot.
	 */
	public ItemStack getSelectedItem() { return items.get(0); }
	public void setSelectedItem(ItemStack stack) { items.set(0, stack); }
	/**
	 * Only the 36 main slots here; Minecraft also counts armor and offhand slots.
	 */
	public int getContainerSize() { return items.size(); }
	public ItemStack getItem(int slot) { return items.get(slot); }
	public void setItem(int slot, ItemStack stack) { items.set(slot, stack); }
	public boolean add(ItemStack stack) {
		int before = stack.getCount();
		for (int pass = 0; pass < 2; pass++)
			for (int i = 0; i < 36 && !stack.isEmpty(); i++) {
				ItemStack s = items.get(i);
				if (pass == 0 && !s.isEmpty() && ItemStack.isSameItemSameComponents(s, stack)) {
					int move = Math.min(stack.getCount(), getMaxStackSize(s) - s.getCount());
					s.grow(move);
					stack.shrink(move);
				} else if (pass == 1 && s.isEmpty()) items.set(i, stack.split(getMaxStackSize(stack)));
			}
		return stack.getCount() < before;
	}
	public void setChanged() {}
	public boolean stillValid(Player player) { return true; }
}
