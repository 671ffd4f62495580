// Stand-in for Minecraft class net.minecraft.world.level.ItemLike: names an item.
package net.minecraft.world.level;

public interface ItemLike {
    net.minecraft.world.item.Item asItem();
}
