// Stand-in for Fabric API.
package net.fabricmc.fabric.api.transfer.v1.item;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public final class ItemVariant {
	private final ItemStack stack;
	private ItemVariant(ItemStack stack) { this.stack = stack; }
	public static ItemVariant of(ItemLike item) { return new ItemVariant(new ItemStack(item)); }
	public boolean matches(ItemStack other) { return ItemStack.isSameItemSameComponents(stack, other); }
	public ItemStack toStack(int count) { return stack.copyWithCount(count); }
}
