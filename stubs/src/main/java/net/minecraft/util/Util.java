// Stand-in for Minecraft.
package net.minecraft.util;

import com.mojang.serialization.DataResult;
import java.util.stream.IntStream;

public class Util {
	public static DataResult<int[]> fixedSize(IntStream stream, int size) {
		int[] ints = stream.limit(size + 1).toArray();
		return ints.length == size ? DataResult.success(ints) : DataResult.error(() -> "Input is not a list of " + size + " ints");
	}
}
