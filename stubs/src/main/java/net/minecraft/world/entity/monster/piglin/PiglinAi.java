// Stand-in for Minecraft.
package net.minecraft.world.entity.monster.piglin;

public class PiglinAi {
	/**
	 * Empty here; Minecraft angers nearby piglins.
	 */
	public static void angerNearbyPiglins(net.minecraft.server.level.ServerLevel level, net.minecraft.world.entity.player.Player player, boolean requireLineOfSight) {}
}
