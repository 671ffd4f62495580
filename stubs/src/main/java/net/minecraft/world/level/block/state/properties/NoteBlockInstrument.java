// Stand-in for Minecraft.
package net.minecraft.world.level.block.state.properties;

import java.util.Locale;
import net.minecraft.util.StringRepresentable;

/**
 * Minecraft defines many more instruments.
 */
public enum NoteBlockInstrument implements StringRepresentable {
	BASS;

	public String getSerializedName() { return name().toLowerCase(Locale.ROOT); }
}
