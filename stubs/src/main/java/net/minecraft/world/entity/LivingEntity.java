// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity implements ContainerUser {
	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); }
	/**
	 * Fixed false; Minecraft's Player returns true in creative.
	 */
	public boolean hasInfiniteMaterials() { return false; }
	public LivingEntity getLivingEntity() { return this; }
}
