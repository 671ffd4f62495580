// Stand-in for Minecraft class net.minecraft.world.level.block.SoundType: block sound sets.
package net.minecraft.world.level.block;

public class SoundType {
    public static final SoundType WOOD = new SoundType(), METAL = new SoundType(), NETHER_WOOD = new SoundType(), CHERRY_WOOD = new SoundType(), BAMBOO_WOOD = new SoundType();
}
