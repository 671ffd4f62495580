// Stand-in for Minecraft.
package net.minecraft.util;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.*;

public class LightCoordsUtil {
	public static int pack(int block, int sky) { return block << 4 | sky << 20; }
	public static int max(int a, int b) { return pack(Math.max(a >>> 4 & 15, b >>> 4 & 15), Math.max(a >>> 20 & 15, b >>> 20 & 15)); }
	public static int getLightCoords(Level level, BlockPos pos) { return pack(level.getBrightness(LightLayer.BLOCK, pos), level.getBrightness(LightLayer.SKY, pos)); }
}
