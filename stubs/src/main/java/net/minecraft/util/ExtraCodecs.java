// Stand-in for Minecraft.
package net.minecraft.util;

import com.mojang.serialization.*;
import java.util.*;

public class ExtraCodecs {
	public static final Codec<Integer> STRING_RGB_COLOR = Codec.STRING.comapFlatMap(ExtraCodecs::parseRgb, c -> String.format("#%06X", c & 0xFFFFFF));

	private static DataResult<Integer> parseRgb(String s) {
		if (!s.startsWith("#")) return DataResult.error(() -> "Hex color must begin with #: " + s);
		if (s.length() != 7) return DataResult.error(() -> "Hex color is wrong size, expected 6 digits but got " + (s.length() - 1));
		try {
			return DataResult.success(Integer.parseUnsignedInt(s.substring(1), 16));
		} catch (NumberFormatException e) {
			return DataResult.error(() -> "Invalid color value: " + s);
		}
	}

	private static <K, V> DataResult<V> lookup(Map<K, V> map, K key, String message) {
		V v = map.get(key);
		return v != null ? DataResult.success(v) : DataResult.error(() -> message + key);
	}

	public static class LateBoundIdMapper<I, V> {
		private final Map<I, V> idToValue = new LinkedHashMap<>();
		private final Map<V, I> valueToId = new LinkedHashMap<>();

		public Codec<V> codec(Codec<I> idCodec) {
			return idCodec.flatXmap(id -> lookup(idToValue, id, "Unknown element id: "), v -> lookup(valueToId, v, "Element with unknown id: "));
		}

		/**
		 * A value reused under another id is accepted here; Minecraft's BiMap-based mapper throws.
		 */
		public LateBoundIdMapper<I, V> put(I id, V value) {
			idToValue.put(id, value);
			valueToId.put(value, id);
			return this;
		}

	}
}
