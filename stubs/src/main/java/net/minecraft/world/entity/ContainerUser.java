// Stand-in for Minecraft class net.minecraft.world.entity.ContainerUser: who has a container open.
package net.minecraft.world.entity;

public interface ContainerUser {
    LivingEntity getLivingEntity();
}
