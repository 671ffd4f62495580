// Stand-in for Minecraft.
package net.minecraft.server.packs.resources;

import com.google.gson.*;
import com.mojang.serialization.JsonOps;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.Optional;
import net.minecraft.server.packs.metadata.MetadataSectionType;

public class ResourceMetadata {
	private final JsonObject json;

	ResourceMetadata(InputStream stream) throws IOException {
		if (stream == null) { json = new JsonObject(); return; }
		try (Reader reader = new InputStreamReader(stream, StandardCharsets.UTF_8)) {
			json = JsonParser.parseReader(reader).getAsJsonObject();
		}
	}

	public <T> Optional<T> getSection(MetadataSectionType<T> type) {
		return Optional.ofNullable(json.get(type.name()))
				.map(section -> type.codec().parse(JsonOps.INSTANCE, section).getOrThrow(JsonParseException::new));
	}
}
