// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.component.BlockItemStateProperties;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Properties properties) {
		super(properties);
		this.block = block;
		BY_BLOCK.put(block, this);
	}
	public Block getBlock() { return block; }
	public InteractionResult useOn(UseOnContext context) { return place(new BlockPlaceContext(context)); }
	public InteractionResult place(BlockPlaceContext context) {
		// No survival or collision check here; Minecraft also rejects states that cannot survive
		// or would be obstructed.
		BlockState state = context.canPlace() ? getBlock().getStateForPlacement(context) : null;
		BlockPos pos = context.getClickedPos();
		Level level = context.getLevel();
		if (state == null || !level.setBlock(pos, state, 11)) return InteractionResult.FAIL;
		ItemStack stack = context.getItemInHand();
		BlockState placed = level.getBlockState(pos);
		if (placed.getBlock() == state.getBlock()) {
			BlockItemStateProperties props = stack.get(DataComponents.BLOCK_STATE);
			if (props != null && props.apply(placed) != placed) level.setBlock(pos, placed = props.apply(placed), 2);
			if (level.getBlockEntity(pos) != null) level.getBlockEntity(pos).applyComponentsFromItemStack(stack);
			placed.getBlock().setPlacedBy(level, pos, placed, context.getPlayer(), stack);
		}
		// No place sound or game event here, unlike Minecraft.
		stack.consume(1, context.getPlayer());
		return InteractionResult.SUCCESS;
	}
}
