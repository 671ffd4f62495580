// Stand-in for Fabric API.
package net.fabricmc.fabric.api.event;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.function.Function;

/**
 * No listener phases here, unlike Fabric's Event.
 */
public class Event<T> {
	private final Function<T[], T> factory;
	private T[] listeners;
	protected volatile T invoker;

	@SuppressWarnings("unchecked")
	Event(Class<? super T> type, Function<T[], T> factory) {
		this.factory = factory;
		listeners = (T[]) Array.newInstance(type, 0);
		invoker = factory.apply(listeners);
	}

	public final T invoker() {
		return invoker;
	}

	public synchronized void register(T listener) {
		listeners = Arrays.copyOf(listeners, listeners.length + 1);
		listeners[listeners.length - 1] = listener;
		invoker = factory.apply(listeners);
	}
}
