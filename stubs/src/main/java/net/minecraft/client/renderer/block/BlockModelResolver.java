// Stand-in for Minecraft class net.minecraft.client.renderer.block.BlockModelResolver: fills a block model render state.
package net.minecraft.client.renderer.block;

import net.minecraft.client.renderer.block.model.BlockDisplayContext;
import net.minecraft.world.level.block.state.BlockState;

public class BlockModelResolver {
    public void update(BlockModelRenderState output, BlockState state, BlockDisplayContext context) {
        output.state = state.isAir() ? null : state;
    }
}
