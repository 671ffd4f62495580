// Stand-in for Mojang DFU.
package com.mojang.serialization;

import java.util.Map;
import java.util.stream.IntStream;

public interface DynamicOps<T> {
	T empty();

	DataResult<Number> getNumberValue(T input);

	DataResult<String> getStringValue(T input);

	DataResult<Boolean> getBooleanValue(T input);

	DataResult<IntStream> getIntStream(T input);

	DataResult<MapLike<T>> getMap(T input);

	T createNumeric(Number value);

	T createString(String value);

	T createBoolean(boolean value);

	T createIntList(IntStream input);

	T createMap(Map<T, T> map);
}
