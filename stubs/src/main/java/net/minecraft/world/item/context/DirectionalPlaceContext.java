// Stand-in for Minecraft.
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public class DirectionalPlaceContext extends BlockPlaceContext {
	private final Direction direction;

	public DirectionalPlaceContext(Level level, BlockPos pos, Direction direction, ItemStack itemStack, Direction against) {
		super(level, null, InteractionHand.MAIN_HAND, itemStack, new BlockHitResult(Vec3.atBottomCenterOf(pos), against, pos, false));
		this.direction = direction;
	}
	public BlockPos getClickedPos() { return getHitResult().getBlockPos(); }
	public boolean canPlace() { return getLevel().getBlockState(getClickedPos()).canBeReplaced(this); }
	public Direction getHorizontalDirection() { return direction.getAxis() == Direction.Axis.Y ? Direction.NORTH : direction; }
}
