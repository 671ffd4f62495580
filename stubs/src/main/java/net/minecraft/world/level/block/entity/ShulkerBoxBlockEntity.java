// Stand-in for Minecraft.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class ShulkerBoxBlockEntity extends RandomizableContainerBlockEntity {
	private NonNullList<ItemStack> itemStacks = NonNullList.withSize(27, ItemStack.EMPTY);

	public ShulkerBoxBlockEntity(BlockPos pos, BlockState state) { super(BlockEntityType.SHULKER_BOX, pos, state); }
	public int getContainerSize() { return itemStacks.size(); }
	protected Component getDefaultName() { return Component.translatable("container.shulkerBox"); }
	protected NonNullList<ItemStack> getItems() { return itemStacks; }
	protected void setItems(NonNullList<ItemStack> items) { itemStacks = items; }
	public boolean canPlaceItemThroughFace(int slot, ItemStack stack, Direction direction) { return stack.getItem().canFitInsideContainerItems(); }
}
