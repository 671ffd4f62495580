// Stand-in for Minecraft class net.minecraft.world.level.ScheduledTickAccess: scheduled ticks (none here).
package net.minecraft.world.level;

public interface ScheduledTickAccess {}
