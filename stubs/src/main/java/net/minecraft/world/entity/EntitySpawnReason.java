// Stand-in for Minecraft class net.minecraft.world.entity.EntitySpawnReason: why an entity was made.
package net.minecraft.world.entity;

public enum EntitySpawnReason { SPAWN_ITEM_USE, DISPENSER }
