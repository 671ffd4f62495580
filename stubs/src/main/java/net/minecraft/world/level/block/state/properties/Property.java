// Stand-in for Minecraft.
package net.minecraft.world.level.block.state.properties;

import java.util.*;

public abstract class Property<T extends Comparable<T>> {
	private final Class<T> clazz;
	private final String name;

	protected Property(String name, Class<T> clazz) { this.name = name; this.clazz = clazz; }
	public String getName() { return name; }
	public Class<T> getValueClass() { return clazz; }
	public abstract List<T> getPossibleValues();
	public abstract String getName(T value);
	public abstract Optional<T> getValue(String name);
	public String toString() { return name; }
}
