// Stand-in for Minecraft.
package net.minecraft.stats;

import net.minecraft.resources.Identifier;

public class Stats {
	public static final Identifier CLEAN_SHULKER_BOX = Identifier.withDefaultNamespace("clean_shulker_box");
}
