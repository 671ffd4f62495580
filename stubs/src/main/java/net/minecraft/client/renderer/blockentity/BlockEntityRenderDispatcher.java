// Stand-in for Minecraft class net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher: holds the block model resolver.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.client.renderer.block.BlockModelResolver;

public class BlockEntityRenderDispatcher {
    private final BlockModelResolver blockModelResolver = new BlockModelResolver();

    public BlockModelResolver getBlockModelResolver() { return blockModelResolver; }
}
