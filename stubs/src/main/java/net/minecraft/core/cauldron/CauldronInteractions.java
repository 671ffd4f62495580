// Stand-in for Minecraft.
package net.minecraft.core.cauldron;

public class CauldronInteractions {
	public static final java.util.Map<net.minecraft.world.item.Item, CauldronInteraction> WATER = new java.util.HashMap<>();
}
