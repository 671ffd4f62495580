// Stand-in for Minecraft.
package net.minecraft.util;

public class ARGB {
	public static int white(float alpha) { return (int) Math.floor(alpha * 255.0F) << 24 | 0xFFFFFF; }
}
