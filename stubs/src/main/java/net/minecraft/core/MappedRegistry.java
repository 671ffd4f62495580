// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public class MappedRegistry<T> implements Registry<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<Identifier, Holder.Reference<T>> byLocation = new LinkedHashMap<>();
	private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>(), intrusive = new IdentityHashMap<>();

	public MappedRegistry(ResourceKey<? extends Registry<T>> key) { this.key = key; }
	public ResourceKey<? extends Registry<T>> key() { return key; }
	public Holder.Reference<T> createIntrusiveHolder(T value) { return intrusive.computeIfAbsent(value, Holder.Reference::new); }
	/**
	 * Registering a key or value twice silently replaces the entry, where Minecraft throws
	 * IllegalStateException.
	 */
	public void register(ResourceKey<T> key, T value) {
		Holder.Reference<T> h = intrusive.remove(value);
		if (h == null) h = new Holder.Reference<>(value);
		h.bindKey(key);
		byLocation.put(key.identifier(), h);
		byValue.put(value, h);
	}
	public Identifier getKey(T value) { Holder.Reference<T> h = byValue.get(value); return h == null ? null : h.key().identifier(); }
	public T getValue(Identifier id) { Holder.Reference<T> h = byLocation.get(id); return h == null ? null : h.value(); }
	public Set<Identifier> keySet() { return byLocation.keySet(); }
}
