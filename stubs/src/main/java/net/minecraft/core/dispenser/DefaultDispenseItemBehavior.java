// Stand-in for Minecraft.
package net.minecraft.core.dispenser;

import net.minecraft.core.Direction;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.phys.Vec3;

public class DefaultDispenseItemBehavior implements DispenseItemBehavior {
	public final ItemStack dispense(BlockSource source, ItemStack stack) { return execute(source, stack); }
	protected ItemStack execute(BlockSource source, ItemStack stack) {
		Vec3 p = DispenserBlock.getDispensePosition(source);
		double y = p.y - (source.state().getValue(DispenserBlock.FACING).getAxis() == Direction.Axis.Y ? 0.125 : 0.15625);
		// Unlike Minecraft, the item gets no random throw velocity.
		source.level().addFreshEntity(new ItemEntity(source.level(), p.x, y, p.z, stack.split(1)));
		return stack;
	}
}
