// Stand-in for Minecraft.
package net.minecraft.world.level.block.state.properties;

import java.util.Locale;
import net.minecraft.util.StringRepresentable;

/**
 * Minecraft defines ten shapes.
 */
public enum RailShape implements StringRepresentable {
	NORTH_SOUTH, EAST_WEST, ASCENDING_EAST;

	public boolean isSlope() { return name().startsWith("ASCENDING"); }
	public String getSerializedName() { return name().toLowerCase(Locale.ROOT); }
}
