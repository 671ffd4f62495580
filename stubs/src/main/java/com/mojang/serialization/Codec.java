// Stand-in for Mojang DFU.
package com.mojang.serialization;

import com.mojang.datafixers.util.Pair;
import java.util.*;
import java.util.function.*;
import java.util.stream.IntStream;

// Decoding only: the functions for the encoding direction are taken, as the game's signatures ask, but never called.
public interface Codec<A> {
	Codec<String> STRING = of(DynamicOps::getStringValue);
	Codec<Float> FLOAT = of((ops, in) -> ops.getNumberValue(in).map(Number::floatValue));
	Codec<Boolean> BOOL = of(DynamicOps::getBooleanValue);
	Codec<IntStream> INT_STREAM = of(DynamicOps::getIntStream);

	<T> DataResult<A> parse(DynamicOps<T> ops, T input);

	/**
	 * Returns itself because no lifecycle is tracked, whereas DFU marks the codec stable.
	 */
	default Codec<A> stable() { return this; }

	default <S> Codec<S> flatXmap(Function<? super A, ? extends DataResult<? extends S>> to, Function<? super S, ? extends DataResult<? extends A>> from) {
		return of((ops, in) -> parse(ops, in).flatMap(a -> to.apply(a).<S>map(s -> s)));
	}

	default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
		return of((ops, in) -> parse(ops, in).map(to));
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
		};
	}

	default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
		return optionalFieldOf(name).xmap(o -> o.orElse(defaultValue), Optional::of);
	}

	default MapCodec<A> fieldOf(String name) {
		Codec<A> self = this;
		return new MapCodec<>() {
			public <T> DataResult<A> decode(DynamicOps<T> ops, MapLike<T> input) {
				T value = input.get(name);
				return value == null ? DataResult.error(() -> "No key " + name) : self.parse(ops, value);
			}
		};
	}

	default <E> Codec<E> dispatch(Function<? super E, ? extends A> type, Function<? super A, ? extends MapCodec<? extends E>> codec) {
		MapCodec<A> typeField = fieldOf("type");
		return new MapCodec<E>() {
			public <T> DataResult<E> decode(DynamicOps<T> ops, MapLike<T> input) {
				return typeField.decode(ops, input).flatMap(a -> codec.apply(a).decode(ops, input).<E>map(e -> e));
			}
		}.codec();
	}

	/**
	 * When an entry's key or value fails, the result becomes that error and later entries are not
	 * parsed; DFU still keeps a partial map of the entries that parsed.
	 */
	static <K, V> Codec<Map<K, V>> unboundedMap(Codec<K> keyCodec, Codec<V> elementCodec) {
		return of((ops, in) -> ops.getMap(in).flatMap(map -> {
			DataResult<Map<K, V>> r = DataResult.success(new LinkedHashMap<>());
			for (Pair<Object, Object> e : (Iterable<Pair<Object, Object>>) map.entries()::iterator)
				r = r.flatMap(m -> keyCodec.parse(ops, e.getFirst()).flatMap(k -> elementCodec.parse(ops, e.getSecond()).map(v -> { m.put(k, v); return m; })));
			return r;
		}));
	}

	@SuppressWarnings("unchecked")
	private static <A> Codec<A> of(BiFunction<DynamicOps<Object>, Object, DataResult<A>> decoder) {
		return new Codec<>() {
			public <T> DataResult<A> parse(DynamicOps<T> ops, T input) {
				return decoder.apply((DynamicOps<Object>) ops, input);
			}
		};
	}
}
