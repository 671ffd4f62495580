// Stand-in for Minecraft class net.minecraft.core.cauldron.CauldronInteractions: cauldron interactions by item.
package net.minecraft.core.cauldron;

public class CauldronInteractions {
    public static final java.util.Map<net.minecraft.world.item.Item, CauldronInteraction> WATER = new java.util.HashMap<>();
}
