// Stand-in for Minecraft.
package net.minecraft.tags;

import com.google.gson.*;
import java.io.*;
import java.net.URL;
import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, Identifier location) {
	public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, Identifier location) { return new TagKey<>(registry, location); }

	private static final Map<TagKey<?>, Set<Identifier>> LOADED = new java.util.concurrent.ConcurrentHashMap<>();

	// Stand-in: ids listed in every data/<ns>/tags/<registry path>/<name>.json on the class path, read once.
	public Set<Identifier> values() { return LOADED.computeIfAbsent(this, TagKey::load); }

	private Set<Identifier> load() {
		Set<Identifier> s = new HashSet<>();
		try {
			for (URL url : Collections.list(Thread.currentThread().getContextClassLoader().getResources(
					"data/" + location.getNamespace() + "/tags/" + registry.identifier().getPath() + "/" + location.getPath() + ".json"))) {
				try (Reader r = new InputStreamReader(url.openStream())) {
					// Unlike Minecraft, #tag entries are not expanded, object entries throw, and
					// replace is ignored.
					for (JsonElement e : JsonParser.parseReader(r).getAsJsonObject().getAsJsonArray("values")) s.add(Identifier.parse(e.getAsString()));
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return s;
	}
}
