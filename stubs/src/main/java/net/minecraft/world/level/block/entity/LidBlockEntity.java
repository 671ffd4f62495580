// Stand-in for Minecraft class net.minecraft.world.level.block.entity.LidBlockEntity: has an opening lid.
package net.minecraft.world.level.block.entity;

public interface LidBlockEntity {
    float getOpenNess(float partialTicks);
}
