// Stand-in for Minecraft.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.network.chat.Component;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class DispenserBlockEntity extends RandomizableContainerBlockEntity {
	private NonNullList<ItemStack> items = NonNullList.withSize(9, ItemStack.EMPTY);

	public DispenserBlockEntity(BlockPos pos, BlockState state) { super(BlockEntityType.DISPENSER, pos, state); }
	public int getContainerSize() { return 9; }
	/**
	 * Unlike Minecraft, does not unpack a pending loot table before choosing a slot.
	 */
	public int getRandomSlot(RandomSource random) {
		int slot = -1, seen = 1;
		for (int i = 0; i < items.size(); i++) if (!items.get(i).isEmpty() && random.nextInt(seen++) == 0) slot = i;
		return slot;
	}
	protected Component getDefaultName() { return Component.translatable("container.dispenser"); }
	protected NonNullList<ItemStack> getItems() { return items; }
	protected void setItems(NonNullList<ItemStack> items) { this.items = items; }
}
