// Stand-in for Minecraft.
package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	public NonNullList<Slot> slots = NonNullList.create();
	private final MenuType<?> menuType;

	/**
	 * The id is ignored here; Minecraft keeps it as the menu's containerId.
	 */
	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { this.menuType = menuType; }
	public MenuType<?> getType() { return menuType; }
	protected Slot addSlot(Slot slot) {
		slot.index = slots.size();
		slots.add(slot);
		return slot;
	}
	protected void addStandardInventorySlots(Container container, int left, int top) {
		for (int i = 9; i < 36; i++) addSlot(new Slot(container, i, left + i % 9 * 18, top + (i / 9 - 1) * 18));
		for (int i = 0; i < 9; i++) addSlot(new Slot(container, i, left + i * 18, top + 58));
	}
	public abstract ItemStack quickMoveStack(Player player, int index);
	public abstract boolean stillValid(Player player);
	/**
	 * Empty here; Minecraft gives the carried stack back to the player.
	 */
	public void removed(Player player) {}
	protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		for (int pass = 0; pass < 2; pass++) {
			for (int i = reverse ? end - 1 : start; !stack.isEmpty() && (reverse ? i >= start : i < end); i += reverse ? -1 : 1) {
				Slot slot = slots.get(i);
				ItemStack target = slot.getItem();
				if (pass == 0 && !target.isEmpty() && ItemStack.isSameItemSameComponents(stack, target)) {
					int max = slot.getMaxStackSize(target), move = Math.min(stack.getCount(), max - target.getCount());
					if (move > 0) {
						stack.shrink(move);
						target.grow(move);
						slot.setChanged();
						moved = true;
					}
				} else if (pass == 1 && target.isEmpty() && slot.mayPlace(stack)) {
					slot.setByPlayer(stack.split(slot.getMaxStackSize(stack)));
					return true;
				}
			}
		}
		return moved;
	}
	public static int getRedstoneSignalFromContainer(Container container) {
		float f = 0.0F;
		for (int i = 0; i < container.getContainerSize(); i++) {
			ItemStack s = container.getItem(i);
			if (!s.isEmpty()) f += (float) s.getCount() / container.getMaxStackSize(s);
		}
		f /= container.getContainerSize();
		return (int) Math.floor(f * 14) + (f > 0.0F ? 1 : 0);
	}
}
