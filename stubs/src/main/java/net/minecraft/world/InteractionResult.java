// Stand-in for Minecraft.
package net.minecraft.world;

public interface InteractionResult {
	Success SUCCESS = new Success(SwingSource.CLIENT), SUCCESS_SERVER = new Success(SwingSource.SERVER), CONSUME = new Success(SwingSource.NONE);
	Fail FAIL = new Fail();
	Pass PASS = new Pass();
	TryEmptyHandInteraction TRY_WITH_EMPTY_HAND = new TryEmptyHandInteraction();

	default boolean consumesAction() { return false; }

	enum SwingSource { NONE, CLIENT, SERVER }
	record Success(SwingSource swingSource) implements InteractionResult { public boolean consumesAction() { return true; } }
	record Fail() implements InteractionResult {}
	record Pass() implements InteractionResult {}
	record TryEmptyHandInteraction() implements InteractionResult {}
}
