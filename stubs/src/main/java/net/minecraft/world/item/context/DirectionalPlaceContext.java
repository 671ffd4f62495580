// Stand-in for Minecraft.
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public class DirectionalPlaceContext extends BlockPlaceContext {
	/**
	 * The direction argument is ignored here, unlike Minecraft, whose context reports it from its
	 * facing getters.
	 */
	public DirectionalPlaceContext(Level level, BlockPos pos, Direction direction, ItemStack itemStack, Direction against) {
		super(level, null, itemStack, new BlockHitResult(Vec3.atBottomCenterOf(pos), against, pos, false));
	}
	public BlockPos getClickedPos() { return getHitResult().getBlockPos(); }
}
