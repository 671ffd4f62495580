// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.resources.Identifier;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	private ItemStack offhand = ItemStack.EMPTY;
	public AbstractContainerMenu containerMenu;
	public final Map<Identifier, Integer> stats = new HashMap<>();

	protected Player(Level level) { super(EntityType.PLAYER, level); }
	public Inventory getInventory() { return inventory; }
	public abstract void openMenu(MenuProvider provider);
	public ItemStack getItemInHand(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? inventory.getSelectedItem() : offhand; }
	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		if (hand == InteractionHand.MAIN_HAND) inventory.setSelectedItem(stack);
		else offhand = stack;
	}
	public ItemStack getMainHandItem() { return inventory.getSelectedItem(); }
	public ItemStack getOffhandItem() { return offhand; }
	public void awardStat(Identifier stat) { stats.merge(stat, 1, Integer::sum); }
	/**
	 * Ignores includeThrowerName and adds no throw motion here; Minecraft records the thrower and
	 * gives the item a velocity.
	 */
	public ItemEntity drop(ItemStack stack, boolean includeThrowerName) {
		ItemEntity e = new ItemEntity(level(), position().x, position().y + 1.32, position().z, stack);
		level().addFreshEntity(e);
		return e;
	}
}
