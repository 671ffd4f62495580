// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
	private final EntityType<?> type;
	private final Level level;
	private Vec3 position = Vec3.ZERO;
	private float yRot;
	private boolean shiftKeyDown;
	private Component customName;

	public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }
	public EntityType<?> getType() { return type; }
	public Level level() { return level; }
	public void setPos(Vec3 pos) { position = pos; }
	public Vec3 position() { return position; }
	public void setYRot(float yRot) { this.yRot = yRot; }
	public Direction getDirection() { return Direction.fromYRot(yRot); }
	public boolean isShiftKeyDown() { return shiftKeyDown; }
	public void setShiftKeyDown(boolean down) { shiftKeyDown = down; }
	public void gameEvent(GameEvent event, Entity entity) { level.gameEvent(event, position, GameEvent.Context.of(entity)); }
	/**
	 * Plain name here; Minecraft adds team formatting and a hover event.
	 */
	public Component getDisplayName() { return customName != null ? customName : type.getDescription(); }
	public void setCustomName(Component name) { customName = name; }
}
