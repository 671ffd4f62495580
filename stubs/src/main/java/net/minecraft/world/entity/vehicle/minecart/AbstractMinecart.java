// Stand-in for Minecraft.
package net.minecraft.world.entity.vehicle.minecart;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public abstract class AbstractMinecart extends Entity {
	protected AbstractMinecart(EntityType<?> type, Level level) { super(type, level); }
	protected abstract Item getDropItem();
	public abstract ItemStack getPickResult();
	public abstract BlockState getDefaultDisplayBlockState();
	public abstract int getDefaultDisplayOffset();
}
