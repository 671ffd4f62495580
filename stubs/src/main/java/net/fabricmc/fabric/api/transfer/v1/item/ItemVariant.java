// Stand-in for Fabric API.
package net.fabricmc.fabric.api.transfer.v1.item;

import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;

public final class ItemVariant {
	private static ItemVariant blank;
	private final ItemStack stack;
	private ItemVariant(ItemStack stack) { this.stack = stack; }
	public static ItemVariant blank() {
		if (blank == null) blank = new ItemVariant(ItemStack.EMPTY);
		return blank;
	}
	public static ItemVariant of(ItemStack stack) { return stack.isEmpty() ? blank() : new ItemVariant(stack.copyWithCount(1)); }
	public static ItemVariant of(ItemLike item) { return of(new ItemStack(item)); }
	public boolean isBlank() { return stack.isEmpty(); }
	public Item getItem() { return stack.getItem(); }
	public boolean matches(ItemStack other) { return isBlank() ? other.isEmpty() : ItemStack.isSameItemSameComponents(stack, other); }
	public ItemStack toStack() { return toStack(1); }
	public ItemStack toStack(int count) { return isBlank() ? ItemStack.EMPTY : stack.copyWithCount(count); }
	public boolean equals(Object o) { return o instanceof ItemVariant v && matches(v.stack); }
	public int hashCode() { return isBlank() ? 0 : getItem().hashCode(); }
	public String toString() { return "ItemVariant{" + (isBlank() ? "blank" : stack) + "}"; }
}
