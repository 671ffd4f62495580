// Stand-in for Fabric API.
package net.fabricmc.fabric.api.transfer.v1.storage;

import net.fabricmc.fabric.api.transfer.v1.transaction.TransactionContext;

/**
 * Not iterable, unlike Fabric's.
 */
public interface Storage<T> {
	@SuppressWarnings("unchecked")
	static <T> Class<Storage<T>> asClass() { return (Class<Storage<T>>) (Object) Storage.class; }
	long insert(T resource, long maxAmount, TransactionContext transaction);
	long extract(T resource, long maxAmount, TransactionContext transaction);
}
