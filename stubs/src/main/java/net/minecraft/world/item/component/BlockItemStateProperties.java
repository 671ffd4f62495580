// Stand-in for Minecraft.
package net.minecraft.world.item.component;

import java.util.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public record BlockItemStateProperties(Map<String, String> properties) {
	public static final BlockItemStateProperties EMPTY = new BlockItemStateProperties(Map.of());
	public <T extends Comparable<T>> BlockItemStateProperties with(Property<T> property, T value) {
		Map<String, String> m = new HashMap<>(properties);
		m.put(property.getName(), property.getName(value));
		return new BlockItemStateProperties(m);
	}
	public <T extends Comparable<T>> T get(Property<T> property) {
		String s = properties.get(property.getName());
		return s == null ? null : property.getValue(s).orElse(null);
	}
	public BlockState apply(BlockState state) {
		for (Map.Entry<String, String> e : properties.entrySet()) {
			Property<?> p = state.getBlock().getStateDefinition().getProperty(e.getKey());
			if (p != null) state = update(state, p, e.getValue());
		}
		return state;
	}
	private static <T extends Comparable<T>> BlockState update(BlockState state, Property<T> property, String value) {
		return property.getValue(value).map(v -> state.setValue(property, v)).orElse(state);
	}
}
