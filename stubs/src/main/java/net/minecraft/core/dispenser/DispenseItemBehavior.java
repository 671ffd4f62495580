// Stand-in for Minecraft.
package net.minecraft.core.dispenser;

public interface DispenseItemBehavior {
	net.minecraft.world.item.ItemStack dispense(BlockSource source, net.minecraft.world.item.ItemStack stack);
}
