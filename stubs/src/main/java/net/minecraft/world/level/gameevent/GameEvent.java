// Stand-in for Minecraft.
package net.minecraft.world.level.gameevent;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

public final class GameEvent {
	public static final GameEvent BLOCK_CHANGE = new GameEvent("block_change"), BLOCK_PLACE = new GameEvent("block_place"),
			BLOCK_DESTROY = new GameEvent("block_destroy"), CONTAINER_OPEN = new GameEvent("container_open"),
			CONTAINER_CLOSE = new GameEvent("container_close"), ENTITY_PLACE = new GameEvent("entity_place");
	private final String name;

	private GameEvent(String name) { this.name = name; }
	public String toString() { return name; }

	public record Context(Entity sourceEntity, BlockState affectedState) {
		public static Context of(Entity source) { return new Context(source, null); }
		public static Context of(BlockState state) { return new Context(null, state); }
		public static Context of(Entity source, BlockState state) { return new Context(source, state); }
	}
}
