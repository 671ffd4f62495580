// Stand-in for Minecraft class net.minecraft.client.renderer.block.model.BlockModel: a block's model.
package net.minecraft.client.renderer.block.model;

public interface BlockModel {
    interface Unbaked {}
}
