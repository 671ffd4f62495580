// Stand-in for Mojang DFU.
package com.mojang.serialization;

import com.google.gson.*;
import com.mojang.datafixers.util.Pair;
import java.util.stream.*;

/**
 * Numbers and booleans are read strictly here, while DFU's JsonOps also reads a boolean as 0 or 1
 * and a number as a boolean.
 */
public class JsonOps implements DynamicOps<JsonElement> {
	public static final JsonOps INSTANCE = new JsonOps();

	protected JsonOps() {}

	public DataResult<Number> getNumberValue(JsonElement input) {
		if (input instanceof JsonPrimitive p && p.isNumber()) return DataResult.success(p.getAsNumber());
		return DataResult.error(() -> "Not a number: " + input);
	}

	public DataResult<String> getStringValue(JsonElement input) {
		if (input instanceof JsonPrimitive p && p.isString()) return DataResult.success(p.getAsString());
		return DataResult.error(() -> "Not a string: " + input);
	}

	public DataResult<Boolean> getBooleanValue(JsonElement input) {
		if (input instanceof JsonPrimitive p && p.isBoolean()) return DataResult.success(p.getAsBoolean());
		return DataResult.error(() -> "Not a boolean: " + input);
	}

	public DataResult<IntStream> getIntStream(JsonElement input) {
		if (!(input instanceof JsonArray a)) return DataResult.error(() -> "Not a json array: " + input);
		for (JsonElement e : a) if (!(e instanceof JsonPrimitive p && p.isNumber())) return DataResult.error(() -> "Some elements are not ints: " + input);
		return DataResult.success(a.asList().stream().mapToInt(JsonElement::getAsInt));
	}

	public DataResult<MapLike<JsonElement>> getMap(JsonElement input) {
		if (!(input instanceof JsonObject o)) return DataResult.error(() -> "Not a JSON object: " + input);
		return DataResult.success(new MapLike<>() {
			public JsonElement get(String key) {
				JsonElement e = o.get(key);
				return e instanceof JsonNull ? null : e;
			}

			public Stream<Pair<JsonElement, JsonElement>> entries() {
				return o.entrySet().stream().map(e -> Pair.of(new JsonPrimitive(e.getKey()), e.getValue()));
			}
		});
	}
}
