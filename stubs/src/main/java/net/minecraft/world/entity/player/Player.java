// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.resources.Identifier;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	public AbstractContainerMenu containerMenu;
	public final Map<Identifier, Integer> stats = new HashMap<>();

	protected Player(Level level) { super(EntityType.PLAYER, level); }
	public Inventory getInventory() { return inventory; }
	public abstract boolean isCreative();
	public boolean hasInfiniteMaterials() { return isCreative(); }
	public boolean isSecondaryUseActive() { return isShiftKeyDown(); }
	public OptionalInt openMenu(MenuProvider provider) { return OptionalInt.empty(); }
	public ItemStack getItemBySlot(EquipmentSlot slot) { return slot == EquipmentSlot.MAINHAND ? inventory.getSelectedItem() : super.getItemBySlot(slot); }
	public void setItemSlot(EquipmentSlot slot, ItemStack stack) { if (slot == EquipmentSlot.MAINHAND) inventory.setSelectedItem(stack); else super.setItemSlot(slot, stack); }
	public void awardStat(Identifier stat) { stats.merge(stat, 1, Integer::sum); }
	public ItemEntity drop(ItemStack stack, boolean includeThrowerName) {
		ItemEntity e = new ItemEntity(level(), getX(), getY() + 1.32, getZ(), stack);
		level().addFreshEntity(e);
		return e;
	}
}
