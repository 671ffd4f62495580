// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public interface Registry<T> {
	ResourceKey<? extends Registry<T>> key();
	Identifier getKey(T value);
	T getValue(Identifier id);
	Set<Identifier> keySet();
	Holder.Reference<T> createIntrusiveHolder(T value);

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
