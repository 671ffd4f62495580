// Stand-in for Minecraft.
package net.minecraft.world.level.gameevent;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

public final class GameEvent {
	public static final GameEvent BLOCK_CHANGE = new GameEvent(), BLOCK_DESTROY = new GameEvent(), CONTAINER_OPEN = new GameEvent(),
			CONTAINER_CLOSE = new GameEvent(), ENTITY_PLACE = new GameEvent();

	/**
	 * Events carry no data here, such as Minecraft's notification radius.
	 */
	private GameEvent() {}

	public record Context(Entity sourceEntity, BlockState affectedState) {
		public static Context of(Entity source) { return new Context(source, null); }
		public static Context of(BlockState state) { return new Context(null, state); }
		public static Context of(Entity source, BlockState state) { return new Context(source, state); }
	}
}
