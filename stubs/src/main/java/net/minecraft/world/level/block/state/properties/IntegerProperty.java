// Stand-in for Minecraft.
package net.minecraft.world.level.block.state.properties;

import java.util.*;
import java.util.stream.IntStream;

public final class IntegerProperty extends Property<Integer> {
	private final List<Integer> values;

	/**
	 * Unlike Minecraft, there is no check that min is nonnegative and below max.
	 */
	private IntegerProperty(String name, int min, int max) { super(name); values = IntStream.rangeClosed(min, max).boxed().toList(); }
	public static IntegerProperty create(String name, int min, int max) { return new IntegerProperty(name, min, max); }
	public List<Integer> getPossibleValues() { return values; }
	public String getName(Integer value) { return value.toString(); }
	public Optional<Integer> getValue(String name) { return values.stream().filter(v -> v.toString().equals(name)).findFirst(); }
}
