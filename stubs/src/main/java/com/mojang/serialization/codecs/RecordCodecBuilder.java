// Stand-in for Mojang DFU.
package com.mojang.serialization.codecs;

import com.mojang.datafixers.util.*;
import com.mojang.serialization.*;
import java.util.function.*;

// Decoding only: a field's getter is what encoding would read, so it is taken but not kept.
@SuppressWarnings("unchecked")
public final class RecordCodecBuilder<O, F> {
	private final MapCodec<F> codec;

	private RecordCodecBuilder(MapCodec<F> codec) { this.codec = codec; }

	public static <O, F> RecordCodecBuilder<O, F> of(Function<O, F> getter, MapCodec<F> codec) { return new RecordCodecBuilder<>(codec); }

	public static <O> Codec<O> create(Function<Instance<O>, ? extends RecordCodecBuilder<O, O>> builder) { return mapCodec(builder).codec(); }

	public static <O> MapCodec<O> mapCodec(Function<Instance<O>, ? extends RecordCodecBuilder<O, O>> builder) {
		RecordCodecBuilder<O, O> b = builder.apply(new Instance<>());
		return b.codec;
	}

	@SafeVarargs
	private static <O, R> RecordCodecBuilder<O, R> product(Function<Object[], R> function, RecordCodecBuilder<O, ?>... fields) {
		return new RecordCodecBuilder<>(new MapCodec<R>() {
			public <T> DataResult<R> decode(DynamicOps<T> ops, MapLike<T> input) {
				Object[] values = new Object[fields.length];
				for (int i = 0; i < fields.length; i++) {
					DataResult<?> r = fields[i].codec.decode(ops, input);
					// Returns at the first failing field with that field's message alone, while
					// DFU goes on through the other fields and joins their errors.
					if (r instanceof DataResult.Error<?> e) return DataResult.error(e::message);
					values[i] = r.getOrThrow();
				}
				return DataResult.success(function.apply(values));
			}
		});
	}

	/**
	 * Groups hold at most four fields here; DFU's Instance offers up to sixteen.
	 */
	public static final class Instance<O> {
		public <T1> P1<O, T1> group(RecordCodecBuilder<O, T1> t1) { return new P1<>(t1); }

		public <T1, T2> P2<O, T1, T2> group(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2) { return new P2<>(t1, t2); }

		public <T1, T2, T3> P3<O, T1, T2, T3> group(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3) {
			return new P3<>(t1, t2, t3);
		}

		public <T1, T2, T3, T4> P4<O, T1, T2, T3, T4> group(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3, RecordCodecBuilder<O, T4> t4) {
			return new P4<>(t1, t2, t3, t4);
		}
	}

	public record P1<O, T1>(RecordCodecBuilder<O, T1> t1) {
		public <R> RecordCodecBuilder<O, R> apply(Instance<O> instance, Function<T1, R> function) {
			return product(v -> function.apply((T1) v[0]), t1);
		}
	}

	public record P2<O, T1, T2>(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2) {
		public <R> RecordCodecBuilder<O, R> apply(Instance<O> instance, BiFunction<T1, T2, R> function) {
			return product(v -> function.apply((T1) v[0], (T2) v[1]), t1, t2);
		}
	}

	public record P3<O, T1, T2, T3>(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3) {
		public <R> RecordCodecBuilder<O, R> apply(Instance<O> instance, Function3<T1, T2, T3, R> function) {
			return product(v -> function.apply((T1) v[0], (T2) v[1], (T3) v[2]), t1, t2, t3);
		}
	}

	public record P4<O, T1, T2, T3, T4>(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3, RecordCodecBuilder<O, T4> t4) {
		public <R> RecordCodecBuilder<O, R> apply(Instance<O> instance, Function4<T1, T2, T3, T4, R> function) {
			return product(v -> function.apply((T1) v[0], (T2) v[1], (T3) v[2], (T4) v[3]), t1, t2, t3, t4);
		}
	}
}
