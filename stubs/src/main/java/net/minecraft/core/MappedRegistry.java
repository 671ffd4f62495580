// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public class MappedRegistry<T> implements Registry<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<ResourceKey<T>, Holder.Reference<T>> byKey = new LinkedHashMap<>();
	private final Map<Identifier, Holder.Reference<T>> byLocation = new LinkedHashMap<>();
	private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>(), intrusive = new IdentityHashMap<>();

	public MappedRegistry(ResourceKey<? extends Registry<T>> key) { this.key = key; }
	public ResourceKey<? extends Registry<T>> key() { return key; }
	public Holder.Reference<T> createIntrusiveHolder(T value) { return intrusive.computeIfAbsent(value, Holder.Reference::new); }
	public Holder.Reference<T> register(ResourceKey<T> key, T value) {
		if (byKey.containsKey(key) || byValue.containsKey(value)) throw new IllegalStateException("Adding duplicate key or value: " + key);
		Holder.Reference<T> h = intrusive.remove(value);
		if (h == null) h = new Holder.Reference<>(value);
		h.bindKey(key);
		byKey.put(key, h);
		byLocation.put(key.identifier(), h);
		byValue.put(value, h);
		return h;
	}
	public Identifier getKey(T value) { Holder.Reference<T> h = byValue.get(value); return h == null ? null : h.key().identifier(); }
	public Optional<Holder.Reference<T>> get(Identifier id) { return Optional.ofNullable(byLocation.get(id)); }
	public Optional<Holder.Reference<T>> get(ResourceKey<T> key) { return Optional.ofNullable(byKey.get(key)); }
	public Set<Identifier> keySet() { return Collections.unmodifiableSet(byLocation.keySet()); }
	public int size() { return byKey.size(); }
	public Iterator<T> iterator() { return byKey.values().stream().map(Holder.Reference::value).iterator(); }
}
