// Stand-in for Minecraft.
package net.minecraft.client.color.block;

public class BlockColors {
}
