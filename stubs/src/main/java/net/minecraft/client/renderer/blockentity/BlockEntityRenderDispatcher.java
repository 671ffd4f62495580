// Stand-in for Minecraft.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.client.renderer.block.BlockModelResolver;

public class BlockEntityRenderDispatcher {
	private final BlockModelResolver blockModelResolver = new BlockModelResolver();

	public BlockModelResolver getBlockModelResolver() { return blockModelResolver; }
}
