// Stand-in for Minecraft.
package net.minecraft.tags;

import com.google.gson.*;
import java.io.*;
import java.net.URL;
import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, Identifier location) {
	private static final Map<TagKey<?>, Set<Identifier>> LOADED = new HashMap<>();

	public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, Identifier location) { return new TagKey<>(registry, location); }

	// Stand-in: ids listed in every data/<ns>/tags/<registry path>/<name>.json on the class path, "#tag" expanded.
	public Set<Identifier> values() {
		synchronized (LOADED) {
			Set<Identifier> s = LOADED.get(this);
			if (s != null) return s;
			LOADED.put(this, s = new HashSet<>());
			try {
				for (URL url : Collections.list(Thread.currentThread().getContextClassLoader().getResources(
						"data/" + location.getNamespace() + "/tags/" + registry.identifier().getPath() + "/" + location.getPath() + ".json"))) {
					try (Reader r = new InputStreamReader(url.openStream())) {
						for (JsonElement e : JsonParser.parseReader(r).getAsJsonObject().getAsJsonArray("values")) {
							String v = e.isJsonObject() ? e.getAsJsonObject().get("id").getAsString() : e.getAsString();
							if (v.startsWith("#")) s.addAll(create(registry, Identifier.parse(v.substring(1))).values());
							else s.add(Identifier.parse(v));
						}
					}
				}
			} catch (Exception e) {
				throw new IllegalStateException("Could not read tag " + this, e);
			}
			return s;
		}
	}
}
