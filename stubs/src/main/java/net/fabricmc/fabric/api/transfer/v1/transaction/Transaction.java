// Stand-in for Fabric API.
package net.fabricmc.fabric.api.transfer.v1.transaction;

import java.util.ArrayList;

// Only outer transactions: nothing here opens a nested one.
public interface Transaction extends AutoCloseable, TransactionContext {
	static Transaction openOuter() {
		if (TransactionImpl.OPEN.get() != null) throw new IllegalStateException("An outer transaction is already open");
		return new TransactionImpl();
	}
	void commit();
	void close();
}

final class TransactionImpl implements Transaction {
	static final ThreadLocal<TransactionImpl> OPEN = new ThreadLocal<>();
	private final ArrayList<CloseCallback> callbacks = new ArrayList<>();
	TransactionImpl() { OPEN.set(this); }
	private void checkOpen() { if (OPEN.get() != this) throw new IllegalStateException("Transaction is closed"); }
	public void addCloseCallback(CloseCallback closeCallback) {
		checkOpen();
		callbacks.add(closeCallback);
	}
	private void close(Result result) {
		checkOpen();
		try {
			for (int i = callbacks.size() - 1; i >= 0; i--) callbacks.get(i).onClose(this, result);
		} finally {
			OPEN.remove();
		}
	}
	public void commit() { close(Result.COMMITTED); }
	public void close() { if (OPEN.get() == this) close(Result.ABORTED); }
}
