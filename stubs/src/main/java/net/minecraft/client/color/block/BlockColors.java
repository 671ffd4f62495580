// Stand-in for Minecraft class net.minecraft.client.color.block.BlockColors: block tint providers (none here).
package net.minecraft.client.color.block;

public class BlockColors {
    public static BlockColors createDefault() { return new BlockColors(); }
}
