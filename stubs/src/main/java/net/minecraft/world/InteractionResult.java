// Stand-in for Minecraft.
package net.minecraft.world;

public interface InteractionResult {
	/**
	 * These three behave alike here; in Minecraft they differ in which side swings the hand.
	 */
	Success SUCCESS = new Success(), SUCCESS_SERVER = new Success(), CONSUME = new Success();
	Fail FAIL = new Fail();
	Pass PASS = new Pass();
	TryEmptyHandInteraction TRY_WITH_EMPTY_HAND = new TryEmptyHandInteraction();

	default boolean consumesAction() { return false; }

	final class Success implements InteractionResult { public boolean consumesAction() { return true; } }
	record Fail() implements InteractionResult {}
	record Pass() implements InteractionResult {}
	record TryEmptyHandInteraction() implements InteractionResult {}
}
