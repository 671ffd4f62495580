// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;
import java.util.stream.*;
import net.minecraft.resources.*;

public interface Registry<T> extends Iterable<T> {
	ResourceKey<? extends Registry<T>> key();
	Identifier getKey(T value);
	Optional<Holder.Reference<T>> get(Identifier id);
	Optional<Holder.Reference<T>> get(ResourceKey<T> key);
	Set<Identifier> keySet();
	Holder.Reference<T> createIntrusiveHolder(T value);
	default T getValue(Identifier id) { return get(id).map(Holder::value).orElse(null); }

	@SuppressWarnings({"unchecked", "rawtypes"})
	static <T> T register(Registry<? super T> registry, Identifier id, T value) {
		((MappedRegistry) registry).register(ResourceKey.create((ResourceKey) registry.key(), id), value);
		return value;
	}
	@SuppressWarnings({"unchecked", "rawtypes"})
	static <V, T extends V> T register(Registry<? super T> registry, ResourceKey<V> key, T value) {
		((MappedRegistry) registry).register(key, value);
		return value;
	}
}
