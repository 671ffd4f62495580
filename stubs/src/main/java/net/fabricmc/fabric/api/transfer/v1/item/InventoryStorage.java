// Stand-in for Fabric API.
package net.fabricmc.fabric.api.transfer.v1.item;

import java.util.*;
import net.fabricmc.fabric.api.transfer.v1.storage.Storage;
import net.fabricmc.fabric.api.transfer.v1.transaction.TransactionContext;
import net.minecraft.core.Direction;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public interface InventoryStorage extends Storage<ItemVariant> {
	static InventoryStorage of(Container inventory, Direction direction) {
		synchronized (InventoryStorageImpl.CACHE) {
			return InventoryStorageImpl.CACHE.computeIfAbsent(inventory, InventoryStorageImpl::new);
		}
	}
}

// One wrapper per container (sides are not told apart): it keeps a copy of every slot per open transaction depth.
final class InventoryStorageImpl implements InventoryStorage, TransactionContext.CloseCallback {
	static final Map<Container, InventoryStorageImpl> CACHE = new WeakHashMap<>();
	private final Container inv;
	private final ArrayList<ItemStack[]> snapshots = new ArrayList<>();
	InventoryStorageImpl(Container inv) { this.inv = inv; }

	private static void check(ItemVariant resource, long maxAmount) {
		if (resource.isBlank()) throw new IllegalArgumentException("Resource may not be blank");
		if (maxAmount < 0) throw new IllegalArgumentException("Amount may not be negative: " + maxAmount);
	}

	private static int count(ItemStack stack) { return stack.isEmpty() ? 0 : stack.getCount(); }

	// Stacks of the resource are topped up first, then empty slots filled, each in slot order.
	public long insert(ItemVariant resource, long maxAmount, TransactionContext transaction) {
		check(resource, maxAmount);
		long done = 0;
		ItemStack probe = resource.toStack();
		int cap = Math.min(inv.getMaxStackSize(), probe.getMaxStackSize());
		for (int pass = 0; pass < 2; pass++) {
			for (int s = 0; s < inv.getContainerSize() && done < maxAmount; s++) {
				ItemStack cur = inv.getItem(s);
				if (pass == 0 ? cur.isEmpty() || !resource.matches(cur) : !cur.isEmpty()) continue;
				int n = (int) Math.min(maxAmount - done, cap - count(cur));
				if (n <= 0 || !inv.canPlaceItem(s, probe)) continue;
				update(transaction);
				inv.setItem(s, resource.toStack(count(cur) + n));
				done += n;
			}
		}
		return done;
	}

	public long extract(ItemVariant resource, long maxAmount, TransactionContext transaction) {
		check(resource, maxAmount);
		long done = 0;
		for (int s = 0; s < inv.getContainerSize() && done < maxAmount; s++) {
			ItemStack cur = inv.getItem(s);
			if (cur.isEmpty() || !resource.matches(cur)) continue;
			int n = (int) Math.min(maxAmount - done, cur.getCount());
			update(transaction);
			inv.setItem(s, n == cur.getCount() ? ItemStack.EMPTY : cur.copyWithCount(cur.getCount() - n));
			done += n;
		}
		return done;
	}

	private void update(TransactionContext transaction) {
		int d = transaction.nestingDepth();
		while (snapshots.size() <= d) snapshots.add(null);
		if (snapshots.get(d) != null) return;
		ItemStack[] copy = new ItemStack[inv.getContainerSize()];
		for (int i = 0; i < copy.length; i++) copy[i] = inv.getItem(i).copy();
		snapshots.set(d, copy);
		transaction.addCloseCallback(this);
	}

	// Abort restores the slots; a nested commit hands the copy to the parent; the outer commit marks the container changed.
	public void onClose(TransactionContext transaction, TransactionContext.Result result) {
		int d = transaction.nestingDepth();
		ItemStack[] snapshot = snapshots.set(d, null);
		if (result.wasAborted()) {
			for (int i = 0; i < snapshot.length; i++) inv.setItem(i, snapshot[i]);
		} else if (d > 0) {
			if (snapshots.get(d - 1) == null) {
				snapshots.set(d - 1, snapshot);
				transaction.getOpenTransaction(d - 1).addCloseCallback(this);
			}
		} else {
			inv.setChanged();
		}
	}
}
