// Stand-in for Fabric API.
package net.fabricmc.fabric.api.transfer.v1.transaction;

import java.util.ArrayList;

public interface Transaction extends AutoCloseable, TransactionContext {
	static Transaction openOuter() {
		if (isOpen()) throw new IllegalStateException("An outer transaction is already open");
		return new TransactionImpl();
	}
	static boolean isOpen() { return !TransactionImpl.STACK.get().isEmpty(); }
	void abort();
	void commit();
	void close();
}

final class TransactionImpl implements Transaction {
	static final ThreadLocal<ArrayList<TransactionImpl>> STACK = ThreadLocal.withInitial(ArrayList::new);
	private final ArrayList<TransactionImpl> stack = STACK.get();
	private final ArrayList<CloseCallback> callbacks = new ArrayList<>();
	private final int depth;
	private boolean open = true;
	TransactionImpl() {
		depth = stack.size();
		stack.add(this);
	}
	private void checkInnermost() { if (!open || stack.get(stack.size() - 1) != this) throw new IllegalStateException("Transaction is not the innermost open one"); }
	public Transaction openNested() {
		checkInnermost();
		return new TransactionImpl();
	}
	public int nestingDepth() { return depth; }
	public Transaction getOpenTransaction(int nestingDepth) { return stack.get(nestingDepth); }
	public void addCloseCallback(CloseCallback closeCallback) {
		if (!open) throw new IllegalStateException("Transaction is closed");
		callbacks.add(closeCallback);
	}
	private void close(Result result) {
		checkInnermost();
		try {
			for (int i = callbacks.size() - 1; i >= 0; i--) callbacks.get(i).onClose(this, result);
		} finally {
			open = false;
			stack.remove(depth);
		}
	}
	public void abort() { close(Result.ABORTED); }
	public void commit() { close(Result.COMMITTED); }
	public void close() { if (open) abort(); }
}
