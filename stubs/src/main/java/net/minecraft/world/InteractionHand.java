// Stand-in for Minecraft class net.minecraft.world.InteractionHand: hands.
package net.minecraft.world;

public enum InteractionHand { MAIN_HAND, OFF_HAND }
