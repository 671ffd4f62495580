// Stand-in for Minecraft.
package net.minecraft.client.color.block;

public class BlockColors {
	public static BlockColors createDefault() { return new BlockColors(); }
}
