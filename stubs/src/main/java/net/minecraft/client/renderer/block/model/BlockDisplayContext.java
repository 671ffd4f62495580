// Stand-in for Minecraft class net.minecraft.client.renderer.block.model.BlockDisplayContext: context for resolving a block's model.
package net.minecraft.client.renderer.block.model;

public final class BlockDisplayContext {
    public static BlockDisplayContext create() { return new BlockDisplayContext(); }
}
