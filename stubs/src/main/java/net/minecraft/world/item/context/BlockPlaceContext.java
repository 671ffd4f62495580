// Stand-in for Minecraft.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class BlockPlaceContext extends UseOnContext {
	protected boolean replaceClicked;

	public BlockPlaceContext(UseOnContext c) { this(c.getLevel(), c.getPlayer(), c.getItemInHand(), c.getHitResult()); }
	protected BlockPlaceContext(Level level, Player player, ItemStack itemStack, BlockHitResult hitResult) {
		super(level, player, itemStack, hitResult);
		replaceClicked = level.getBlockState(hitResult.getBlockPos()).canBeReplaced(this);
	}
	public BlockPos getClickedPos() { return replaceClicked ? super.getClickedPos() : super.getClickedPos().relative(getClickedFace()); }
	public boolean canPlace() { return replaceClicked || getLevel().getBlockState(getClickedPos()).canBeReplaced(this); }
}
