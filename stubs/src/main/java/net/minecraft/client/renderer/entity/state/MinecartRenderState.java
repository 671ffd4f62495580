// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity.state;

import net.minecraft.client.renderer.block.BlockModelRenderState;

public class MinecartRenderState {
	public final BlockModelRenderState displayBlockModel = new BlockModelRenderState();
}
