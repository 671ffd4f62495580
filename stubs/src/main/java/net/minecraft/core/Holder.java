// Stand-in for Minecraft.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public interface Holder<T> {
	T value();
	boolean is(TagKey<T> tag);

	class Reference<T> implements Holder<T> {
		private ResourceKey<T> key;
		private final T value;

		Reference(T value) { this.value = value; }
		/**
		 * Gives null when unbound, unlike Minecraft, which throws IllegalStateException.
		 */
		public ResourceKey<T> key() { return key; }
		public T value() { return value; }
		public boolean is(TagKey<T> tag) { return key != null && tag.registry() == key.registryKey() && tag.values().contains(key.identifier()); }
		public void bindKey(ResourceKey<T> key) { this.key = key; }
	}
}
