// Stand-in for Minecraft class net.minecraft.world.level.block.state.properties.NoteBlockInstrument: note block sounds.
package net.minecraft.world.level.block.state.properties;

import java.util.Locale;
import net.minecraft.util.StringRepresentable;

public enum NoteBlockInstrument implements StringRepresentable {
    HARP, BASEDRUM, BASS;

    public String getSerializedName() { return name().toLowerCase(Locale.ROOT); }
}
