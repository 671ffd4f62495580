// Stand-in for Fabric API.
package net.fabricmc.fabric.api.transfer.v1.item;

import net.fabricmc.fabric.api.transfer.v1.storage.Storage;
import net.fabricmc.fabric.api.transfer.v1.transaction.TransactionContext;
import net.minecraft.core.Direction;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public interface InventoryStorage extends Storage<ItemVariant> {
	static InventoryStorage of(Container inventory, Direction direction) {
		// Each call wraps the container anew, whereas Fabric returns one cached wrapper per
		// container.
		return new InventoryStorageImpl(inventory);
	}
}

// Sides are not told apart. The first change in a transaction keeps a copy of every slot.
final class InventoryStorageImpl implements InventoryStorage, TransactionContext.CloseCallback {
	private final Container inv;
	private ItemStack[] snapshot;
	InventoryStorageImpl(Container inv) { this.inv = inv; }

	// Stacks of the resource are topped up first, then empty slots filled, each in slot order.
	public long insert(ItemVariant resource, long maxAmount, TransactionContext transaction) {
		long done = 0;
		ItemStack probe = resource.toStack(1);
		int cap = Math.min(inv.getMaxStackSize(), probe.getMaxStackSize());
		for (int pass = 0; pass < 2; pass++) {
			for (int s = 0; s < inv.getContainerSize() && done < maxAmount; s++) {
				ItemStack cur = inv.getItem(s);
				if (pass == 0 ? !resource.matches(cur) : !cur.isEmpty()) continue;
				int n = (int) Math.min(maxAmount - done, cap - cur.getCount());
				if (n <= 0 || !inv.canPlaceItem(s, probe)) continue;
				update(transaction);
				inv.setItem(s, resource.toStack(cur.getCount() + n));
				done += n;
			}
		}
		return done;
	}

	public long extract(ItemVariant resource, long maxAmount, TransactionContext transaction) {
		long done = 0;
		for (int s = 0; s < inv.getContainerSize() && done < maxAmount; s++) {
			ItemStack cur = inv.getItem(s);
			if (!resource.matches(cur)) continue;
			int n = (int) Math.min(maxAmount - done, cur.getCount());
			update(transaction);
			inv.setItem(s, n == cur.getCount() ? ItemStack.EMPTY : cur.copyWithCount(cur.getCount() - n));
			done += n;
		}
		return done;
	}

	private void update(TransactionContext transaction) {
		if (snapshot != null) return;
		snapshot = new ItemStack[inv.getContainerSize()];
		for (int i = 0; i < snapshot.length; i++) snapshot[i] = inv.getItem(i).copy();
		transaction.addCloseCallback(this);
	}

	// Abort restores the slots; commit marks the container changed.
	public void onClose(TransactionContext transaction, TransactionContext.Result result) {
		if (result.wasAborted()) {
			for (int i = 0; i < snapshot.length; i++) inv.setItem(i, snapshot[i]);
		} else {
			inv.setChanged();
		}
		snapshot = null;
	}
}
