// Stand-in for Mojang DFU.
package com.mojang.serialization;

import java.util.stream.IntStream;

/**
 * Read side only: DFU's DynamicOps also creates values.
 */
public interface DynamicOps<T> {
	DataResult<Number> getNumberValue(T input);

	DataResult<String> getStringValue(T input);

	DataResult<Boolean> getBooleanValue(T input);

	DataResult<IntStream> getIntStream(T input);

	DataResult<MapLike<T>> getMap(T input);
}
