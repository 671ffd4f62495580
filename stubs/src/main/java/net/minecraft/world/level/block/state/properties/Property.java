// Stand-in for Minecraft.
package net.minecraft.world.level.block.state.properties;

import java.util.*;

/**
 * Equality is identity here, whereas Minecraft compares name, class and values.
 */
public abstract class Property<T extends Comparable<T>> {
	private final String name;

	protected Property(String name) { this.name = name; }
	public String getName() { return name; }
	public abstract List<T> getPossibleValues();
	public abstract String getName(T value);
	public abstract Optional<T> getValue(String name);
}
