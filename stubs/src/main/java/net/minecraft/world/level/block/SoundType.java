// Stand-in for Minecraft.
package net.minecraft.world.level.block;

public class SoundType {
	public static final SoundType NETHER_WOOD = new SoundType(), CHERRY_WOOD = new SoundType(), BAMBOO_WOOD = new SoundType();
}
