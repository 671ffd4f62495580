// Stand-in for Minecraft.
package net.minecraft.util;

import com.mojang.serialization.DataResult;
import java.util.Arrays;
import java.util.function.Supplier;
import java.util.stream.IntStream;

public class Util {
	public static DataResult<int[]> fixedSize(IntStream stream, int size) {
		int[] ints = stream.limit(size + 1).toArray();
		if (ints.length == size) return DataResult.success(ints);
		Supplier<String> message = () -> "Input is not a list of " + size + " ints";
		return ints.length >= size ? DataResult.error(message, Arrays.copyOf(ints, size)) : DataResult.error(message);
	}
}
