// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	private static final EquipmentSlot[] EQUIPMENT = {EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD, EquipmentSlot.OFFHAND};
	private final NonNullList<ItemStack> items = NonNullList.withSize(36, ItemStack.EMPTY);
	private int selected;
	public final Player player;

	public Inventory(Player player) { this.player = player; }
	public ItemStack getSelectedItem() { return items.get(selected); }
	public void setSelectedItem(ItemStack stack) { items.set(selected, stack); }
	public int getContainerSize() { return 41; }
	public ItemStack getItem(int slot) { return slot < 36 ? items.get(slot) : player.getItemBySlot(EQUIPMENT[slot - 36]); }
	public void setItem(int slot, ItemStack stack) { if (slot < 36) items.set(slot, stack); else player.setItemSlot(EQUIPMENT[slot - 36], stack); }
	public boolean contains(ItemStack stack) {
		for (int i = 0; i < 41; i++) if (!getItem(i).isEmpty() && ItemStack.isSameItemSameComponents(getItem(i), stack)) return true;
		return false;
	}
	public boolean add(ItemStack stack) {
		int before = stack.getCount();
		for (int pass = 0; pass < 2; pass++)
			for (int i = -2; i < 36 && !stack.isEmpty(); i++) {
				int slot = i == -2 ? selected : i == -1 ? 40 : i;
				ItemStack s = getItem(slot);
				if (pass == 0 && !s.isEmpty() && ItemStack.isSameItemSameComponents(s, stack)) {
					int move = Math.min(stack.getCount(), getMaxStackSize(s) - s.getCount());
					s.grow(move);
					stack.shrink(move);
				} else if (pass == 1 && i >= 0 && s.isEmpty()) setItem(slot, stack.split(getMaxStackSize(stack)));
			}
		if (stack.getCount() == before && before > 0 && player.hasInfiniteMaterials()) stack.setCount(0);
		return stack.getCount() < before;
	}
	public void setChanged() {}
	public boolean stillValid(Player player) { return true; }
}
