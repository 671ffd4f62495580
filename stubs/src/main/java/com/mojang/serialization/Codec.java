// Stand-in for Mojang DFU.
package com.mojang.serialization;

import com.mojang.datafixers.util.Pair;
import java.util.*;
import java.util.function.*;
import java.util.stream.IntStream;

public interface Codec<A> {
	Codec<String> STRING = of(DynamicOps::getStringValue, (ops, s) -> DataResult.success(ops.createString(s)));
	Codec<Integer> INT = of((ops, in) -> ops.getNumberValue(in).map(Number::intValue), (ops, i) -> DataResult.success(ops.createNumeric(i)));
	Codec<Float> FLOAT = of((ops, in) -> ops.getNumberValue(in).map(Number::floatValue), (ops, f) -> DataResult.success(ops.createNumeric(f)));
	Codec<Boolean> BOOL = of(DynamicOps::getBooleanValue, (ops, b) -> DataResult.success(ops.createBoolean(b)));
	Codec<IntStream> INT_STREAM = of(DynamicOps::getIntStream, (ops, s) -> DataResult.success(ops.createIntList(s)));

	<T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input);

	<T> DataResult<T> encode(A input, DynamicOps<T> ops, T prefix);

	default <T> DataResult<A> parse(DynamicOps<T> ops, T input) { return decode(ops, input).map(Pair::getFirst); }

	default <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input) { return encode(input, ops, ops.empty()); }

	default Codec<A> stable() { return this; }

	default <S> Codec<S> flatXmap(Function<? super A, ? extends DataResult<? extends S>> to, Function<? super S, ? extends DataResult<? extends A>> from) {
		return of((ops, in) -> parse(ops, in).flatMap(a -> to.apply(a).<S>map(s -> s)),
				(ops, s) -> from.apply(s).<A>map(a -> a).flatMap(a -> encodeStart(ops, a)));
	}

	default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
		return flatXmap(a -> DataResult.success(to.apply(a)), s -> DataResult.success(from.apply(s)));
	}

	default <S> Codec<S> comapFlatMap(Function<? super A, ? extends DataResult<? extends S>> to, Function<? super S, ? extends A> from) {
		return flatXmap(to, s -> DataResult.success(from.apply(s)));
	}

	default MapCodec<Optional<A>> optionalFieldOf(String name) {
		Codec<A> self = this;
		return new MapCodec<>() {
			public <T> DataResult<Optional<A>> decode(DynamicOps<T> ops, MapLike<T> input) {
				T value = input.get(name);
				return value == null ? DataResult.success(Optional.empty()) : self.parse(ops, value).map(Optional::of);
			}

			public <T> DataResult<Map<T, T>> encode(Optional<A> input, DynamicOps<T> ops, Map<T, T> prefix) {
				if (input.isEmpty()) return DataResult.success(prefix);
				return self.encodeStart(ops, input.get()).map(v -> { prefix.put(ops.createString(name), v); return prefix; });
			}
		};
	}

	default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
		return optionalFieldOf(name).xmap(o -> o.orElse(defaultValue), a -> Objects.equals(a, defaultValue) ? Optional.empty() : Optional.of(a));
	}

	default MapCodec<A> fieldOf(String name) {
		return optionalFieldOf(name).flatXmap(o -> o.map(DataResult::success).orElseGet(() -> DataResult.error(() -> "No key " + name)),
				a -> DataResult.success(Optional.of(a)));
	}

	default <E> Codec<E> dispatch(Function<? super E, ? extends A> type, Function<? super A, ? extends MapCodec<? extends E>> codec) {
		return dispatchMap("type", type, codec).codec();
	}

	default <E> MapCodec<E> dispatchMap(String typeKey, Function<? super E, ? extends A> type, Function<? super A, ? extends MapCodec<? extends E>> codec) {
		Codec<A> self = this;
		return new MapCodec<>() {
			public <T> DataResult<E> decode(DynamicOps<T> ops, MapLike<T> input) {
				T key = input.get(typeKey);
				if (key == null) return DataResult.error(() -> "Input does not contain a key [" + typeKey + "]: " + input);
				return self.parse(ops, key).flatMap(a -> codec.apply(a).decode(ops, input).<E>map(e -> e));
			}

			@SuppressWarnings("unchecked")
			public <T> DataResult<Map<T, T>> encode(E input, DynamicOps<T> ops, Map<T, T> prefix) {
				A a = type.apply(input);
				return self.encodeStart(ops, a).flatMap(k -> {
					prefix.put(ops.createString(typeKey), k);
					return ((MapCodec<E>) codec.apply(a)).encode(input, ops, prefix);
				});
			}
		};
	}

	static <K, V> Codec<Map<K, V>> unboundedMap(Codec<K> keyCodec, Codec<V> elementCodec) {
		return of((ops, in) -> ops.getMap(in).flatMap(map -> {
			DataResult<Map<K, V>> r = DataResult.success(new LinkedHashMap<>());
			for (Pair<Object, Object> e : (Iterable<Pair<Object, Object>>) map.entries()::iterator)
				r = r.flatMap(m -> keyCodec.parse(ops, e.getFirst()).flatMap(k -> elementCodec.parse(ops, e.getSecond()).map(v -> { m.put(k, v); return m; })));
			return r;
		}), (ops, map) -> {
			DataResult<Map<Object, Object>> r = DataResult.success(new LinkedHashMap<>());
			for (Map.Entry<K, V> e : map.entrySet())
				r = r.flatMap(m -> keyCodec.encodeStart(ops, e.getKey()).flatMap(k -> elementCodec.encodeStart(ops, e.getValue()).map(v -> { m.put(k, v); return m; })));
			return r.map(ops::createMap);
		});
	}

	@SuppressWarnings("unchecked")
	private static <A> Codec<A> of(BiFunction<DynamicOps<Object>, Object, DataResult<A>> decoder, BiFunction<DynamicOps<Object>, A, DataResult<Object>> encoder) {
		return new Codec<>() {
			public <T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input) {
				return decoder.apply((DynamicOps<Object>) ops, input).map(a -> Pair.of(a, ops.empty()));
			}

			public <T> DataResult<T> encode(A input, DynamicOps<T> ops, T prefix) {
				return encoder.apply((DynamicOps<Object>) ops, input).map(t -> (T) t);
			}
		};
	}
}
