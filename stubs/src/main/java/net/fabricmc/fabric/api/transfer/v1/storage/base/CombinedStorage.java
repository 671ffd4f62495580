// Stand-in for Fabric API.
package net.fabricmc.fabric.api.transfer.v1.storage.base;

import java.util.List;
import net.fabricmc.fabric.api.transfer.v1.storage.Storage;
import net.fabricmc.fabric.api.transfer.v1.transaction.TransactionContext;

public class CombinedStorage<T, S extends Storage<T>> implements Storage<T> {
	public List<S> parts;
	public CombinedStorage(List<S> parts) { this.parts = parts; }
	public long insert(T resource, long maxAmount, TransactionContext transaction) { return move(true, resource, maxAmount, transaction); }
	public long extract(T resource, long maxAmount, TransactionContext transaction) { return move(false, resource, maxAmount, transaction); }
	/**
	 * No check on maxAmount: a negative one breaks out at once and moves nothing here, whereas
	 * Fabric's CombinedStorage throws.
	 */
	private long move(boolean in, T resource, long maxAmount, TransactionContext transaction) {
		long amount = 0;
		for (S part : parts) {
			if (amount >= maxAmount) break;
			amount += in ? part.insert(resource, maxAmount - amount, transaction) : part.extract(resource, maxAmount - amount, transaction);
		}
		return amount;
	}
}
