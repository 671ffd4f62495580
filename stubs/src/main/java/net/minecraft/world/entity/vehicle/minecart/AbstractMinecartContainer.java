// Stand-in for Minecraft.
package net.minecraft.world.entity.vehicle.minecart;

import net.minecraft.core.NonNullList;
import net.minecraft.world.*;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractMinecartContainer extends AbstractMinecart implements Container, MenuProvider {
	private final NonNullList<ItemStack> itemStacks = NonNullList.withSize(36, ItemStack.EMPTY);

	protected AbstractMinecartContainer(EntityType<?> type, Level level) { super(type, level); }
	public ItemStack getItem(int slot) { return itemStacks.get(slot); }
	public void setItem(int slot, ItemStack stack) { itemStacks.set(slot, stack); }
	public void setChanged() {}
	/**
	 * Only an 8-block distance check (64 squared) here; Minecraft also rejects a removed cart.
	 */
	public boolean stillValid(Player player) { return player.position().distanceToSqr(position()) <= 64.0; }
	public InteractionResult interact(Player player, InteractionHand hand, Vec3 location) {
		player.openMenu(this);
		return InteractionResult.SUCCESS;
	}
	public AbstractContainerMenu createMenu(int containerId, Inventory inventory, Player player) { return createMenu(containerId, inventory); }
	protected abstract AbstractContainerMenu createMenu(int containerId, Inventory inventory);
}
