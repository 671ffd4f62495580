// Stand-in for Mojang DFU.
package com.mojang.serialization;

import java.util.function.*;

/**
 * An error here carries only its message, with none of the partial result or lifecycle that DFU's
 * DataResult keeps.
 */
public interface DataResult<R> {
	static <R> DataResult<R> success(R result) { return new Success<>(result); }

	static <R> DataResult<R> error(Supplier<String> message) { return new Error<>(message); }

	<T> DataResult<T> map(Function<? super R, ? extends T> function);

	<T> DataResult<T> flatMap(Function<? super R, ? extends DataResult<T>> function);

	default boolean isError() { return this instanceof Error; }

	default <E extends Throwable> R getOrThrow(Function<String, E> exceptionSupplier) throws E {
		if (this instanceof Error<R> e) throw exceptionSupplier.apply(e.message());
		return ((Success<R>) this).value();
	}

	default R getOrThrow() { return getOrThrow(IllegalStateException::new); }

	record Success<R>(R value) implements DataResult<R> {
		public <T> DataResult<T> map(Function<? super R, ? extends T> function) { return new Success<>(function.apply(value)); }

		public <T> DataResult<T> flatMap(Function<? super R, ? extends DataResult<T>> function) { return function.apply(value); }
	}

	record Error<R>(Supplier<String> messageSupplier) implements DataResult<R> {
		public String message() { return messageSupplier.get(); }

		public <T> DataResult<T> map(Function<? super R, ? extends T> function) { return new Error<>(messageSupplier); }

		public <T> DataResult<T> flatMap(Function<? super R, ? extends DataResult<T>> function) { return new Error<>(messageSupplier); }
	}
}
