// Stand-in for Minecraft.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BaseContainerBlockEntity extends BlockEntity implements Container, MenuProvider {
	private Component name;

	protected BaseContainerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }
	public Component getName() { return name != null ? name : getDefaultName(); }
	public Component getDisplayName() { return getName(); }
	public Component getCustomName() { return name; }
	public void setCustomName(Component name) { this.name = name; }
	protected abstract Component getDefaultName();
	/**
	 * Always true here; Minecraft also checks the container's lock against the player.
	 */
	public boolean canOpen(Player player) { return true; }
	protected abstract NonNullList<ItemStack> getItems();
	protected abstract void setItems(NonNullList<ItemStack> items);
	public ItemStack getItem(int slot) { return getItems().get(slot); }
	public void setItem(int slot, ItemStack stack) {
		getItems().set(slot, stack);
		setChanged();
	}
	public boolean stillValid(Player player) { return Container.stillValidBlockEntity(this, player); }
	public void applyComponentsFromItemStack(ItemStack stack) { if (stack.has(DataComponents.CUSTOM_NAME)) name = stack.get(DataComponents.CUSTOM_NAME); }
	public AbstractContainerMenu createMenu(int containerId, Inventory inventory, Player player) { return canOpen(player) ? createMenu(containerId, inventory) : null; }
	protected AbstractContainerMenu createMenu(int containerId, Inventory inventory) { return null; }
}
