// Stand-in for Minecraft.
package net.minecraft.world;

import net.minecraft.world.entity.ContainerUser;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class CompoundContainer implements Container {
	private final Container container1, container2;

	public CompoundContainer(Container container1, Container container2) { this.container1 = container1; this.container2 = container2; }
	public int getContainerSize() { return container1.getContainerSize() + container2.getContainerSize(); }
	private Container of(int slot) { return slot >= container1.getContainerSize() ? container2 : container1; }
	private int in(int slot) { return slot >= container1.getContainerSize() ? slot - container1.getContainerSize() : slot; }
	public ItemStack getItem(int slot) { return of(slot).getItem(in(slot)); }
	public void setItem(int slot, ItemStack stack) { of(slot).setItem(in(slot), stack); }
	public boolean canPlaceItem(int slot, ItemStack stack) { return of(slot).canPlaceItem(in(slot), stack); }
	public int getMaxStackSize() { return container1.getMaxStackSize(); }
	public void setChanged() { container1.setChanged(); container2.setChanged(); }
	public boolean stillValid(Player player) { return container1.stillValid(player) && container2.stillValid(player); }
	public void startOpen(ContainerUser user) { container1.startOpen(user); container2.startOpen(user); }
	public void stopOpen(ContainerUser user) { container1.stopOpen(user); container2.stopOpen(user); }
}
