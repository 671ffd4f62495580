// Stand-in for Minecraft.
package net.minecraft.client.renderer.block;

import java.util.*;
import net.minecraft.client.color.block.BlockColors;
import net.minecraft.client.renderer.block.model.BlockModel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BuiltInBlockModels {
	public static Map<BlockState, BlockModel.Unbaked> createBlockModels(BlockColors blockColors) {
		// Always returns an empty map and ignores blockColors, where the game fills it with its
		// built-in block models.
		return new Builder().build();
	}

	public static class Builder {
		private final Map<BlockState, BlockModel.Unbaked> models = new HashMap<>();

		public void put(BlockModel.Unbaked model, Block... blocks) {
			for (Block block : blocks)
				for (BlockState state : block.getStateDefinition().getPossibleStates()) models.put(state, model);
		}

		public Map<BlockState, BlockModel.Unbaked> build() { return models; }
	}
}
