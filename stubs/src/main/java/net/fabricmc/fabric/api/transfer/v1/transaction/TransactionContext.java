// Stand-in for Fabric API.
package net.fabricmc.fabric.api.transfer.v1.transaction;

public interface TransactionContext {
	void addCloseCallback(CloseCallback closeCallback);
	@FunctionalInterface
	interface CloseCallback { void onClose(TransactionContext transaction, Result result); }
	enum Result {
		ABORTED, COMMITTED;
		public boolean wasAborted() { return this == ABORTED; }
	}
}
