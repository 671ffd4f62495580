// Stand-in for Minecraft.
package net.minecraft.client.renderer.block.model;

public final class BlockDisplayContext {
	public static BlockDisplayContext create() { return new BlockDisplayContext(); }
}
