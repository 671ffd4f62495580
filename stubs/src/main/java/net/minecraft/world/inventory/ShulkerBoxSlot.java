// Stand-in for Minecraft.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class ShulkerBoxSlot extends Slot {
	public ShulkerBoxSlot(Container container, int slot, int x, int y) { super(container, slot, x, y); }
	public boolean mayPlace(ItemStack stack) { return stack.getItem().canFitInsideContainerItems(); }
}
