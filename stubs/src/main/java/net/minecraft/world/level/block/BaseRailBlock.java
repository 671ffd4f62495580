// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.*;

public abstract class BaseRailBlock extends Block {
	protected BaseRailBlock(Properties properties) { super(properties); }
	/**
	 * Tests only the class here; Minecraft also requires the state to be in the rails tag.
	 */
	public static boolean isRail(BlockState state) { return state.getBlock() instanceof BaseRailBlock; }
	public abstract Property<RailShape> getShapeProperty();
}
