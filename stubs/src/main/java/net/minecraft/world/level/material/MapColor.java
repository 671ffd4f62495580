// Stand-in for Minecraft.
package net.minecraft.world.level.material;

/**
 * Unlike Minecraft, these hold no id or color value.
 */
public class MapColor {
	public static final MapColor SAND = new MapColor(), DIRT = new MapColor(), QUARTZ = new MapColor(),
			COLOR_ORANGE = new MapColor(), COLOR_YELLOW = new MapColor(), COLOR_BROWN = new MapColor(), COLOR_RED = new MapColor(),
			TERRACOTTA_WHITE = new MapColor(), CRIMSON_STEM = new MapColor(), WARPED_STEM = new MapColor();
}
