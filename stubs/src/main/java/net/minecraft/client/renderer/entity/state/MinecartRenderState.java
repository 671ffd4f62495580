// Stand-in for Minecraft class net.minecraft.client.renderer.entity.state.MinecartRenderState: a minecart's frame state.
package net.minecraft.client.renderer.entity.state;

import net.minecraft.client.renderer.block.BlockModelRenderState;

public class MinecartRenderState {
    public final BlockModelRenderState displayBlockModel = new BlockModelRenderState();
}
