// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;

public class ShulkerBoxBlock extends BaseEntityBlock {
	private final DyeColor color;

	public ShulkerBoxBlock(DyeColor color, Properties properties) {
		super(properties);
		this.color = color;
	}
	/**
	 * The color is not passed to the block entity, unlike Minecraft.
	 */
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return new ShulkerBoxBlockEntity(pos, state); }
	public DyeColor getColor() { return color; }
}
