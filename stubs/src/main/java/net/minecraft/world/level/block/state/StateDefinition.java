// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
	private final Map<String, Property<?>> properties;
	private final Map<Map<Property<?>, Comparable<?>>, S> states = new LinkedHashMap<>();

	private StateDefinition(O owner, Map<String, Property<?>> properties, Factory<O, S> factory) {
		this.properties = properties;
		List<Map<Property<?>, Comparable<?>>> combos = List.of(Map.of());
		for (Property<?> p : properties.values()) {
			List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
			for (Map<Property<?>, Comparable<?>> m : combos)
				for (Comparable<?> v : p.getPossibleValues()) {
					Map<Property<?>, Comparable<?>> n = new LinkedHashMap<>(m);
					n.put(p, v);
					next.add(n);
				}
			combos = next;
		}
		for (Map<Property<?>, Comparable<?>> m : combos) states.put(m, factory.create(owner, m));
	}
	public List<S> getPossibleStates() { return List.copyOf(states.values()); }
	public S any() { return states.values().iterator().next(); }
	public Property<?> getProperty(String name) { return properties.get(name); }
	S byValues(Map<Property<?>, Comparable<?>> values) { return states.get(values); }

	public interface Factory<O, S> {
		S create(O owner, Map<Property<?>, Comparable<?>> values);
	}

	public static class Builder<O, S> {
		private final O owner;
		private final Map<String, Property<?>> properties = new TreeMap<>();

		public Builder(O owner) { this.owner = owner; }
		public Builder<O, S> add(Property<?>... props) {
			// A second property with the same name silently replaces the first here, whereas
			// Minecraft's builder throws IllegalArgumentException.
			for (Property<?> p : props) properties.put(p.getName(), p);
			return this;
		}
		public StateDefinition<O, S> create(Factory<O, S> factory) { return new StateDefinition<>(owner, properties, factory); }
	}
}
