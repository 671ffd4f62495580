// Stand-in for Minecraft class net.minecraft.world.level.LightLayer: light kinds.
package net.minecraft.world.level;

public enum LightLayer { SKY, BLOCK }
