// Stand-in for Minecraft.
package net.minecraft.core.dispenser;

import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.DirectionalPlaceContext;
import net.minecraft.world.level.block.DispenserBlock;

public class ShulkerBoxDispenseBehavior extends DefaultDispenseItemBehavior {
	protected ItemStack execute(BlockSource source, ItemStack stack) {
		if (stack.getItem() instanceof BlockItem item) {
			Direction d = source.state().getValue(DispenserBlock.FACING);
			BlockPos pos = source.pos().relative(d);
			// Unlike Minecraft, the place result is dropped, so failure gives no sound.
			item.place(new DirectionalPlaceContext(source.level(), pos, d, stack, source.level().getBlockState(pos.below()).isAir() ? d : Direction.UP));
		}
		return stack;
	}
}
