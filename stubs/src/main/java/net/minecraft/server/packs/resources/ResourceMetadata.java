// Stand-in for Minecraft.
package net.minecraft.server.packs.resources;

import com.google.gson.*;
import com.mojang.serialization.JsonOps;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.Optional;
import net.minecraft.server.packs.metadata.MetadataSectionType;

public interface ResourceMetadata {
	<T> Optional<T> getSection(MetadataSectionType<T> type);

	static ResourceMetadata fromJsonStream(InputStream stream) throws IOException {
		try (Reader reader = new InputStreamReader(stream, StandardCharsets.UTF_8)) {
			JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
			return new ResourceMetadata() {
				@Override
				public <T> Optional<T> getSection(MetadataSectionType<T> type) {
					if (!json.has(type.name())) return Optional.empty();
					return Optional.of(type.codec().parse(JsonOps.INSTANCE, json.get(type.name())).getOrThrow(JsonParseException::new));
				}
			};
		}
	}
}
