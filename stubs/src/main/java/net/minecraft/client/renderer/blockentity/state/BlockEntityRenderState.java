// Stand-in for Minecraft.
package net.minecraft.client.renderer.blockentity.state;

import net.minecraft.client.renderer.feature.ModelFeatureRenderer;

public class BlockEntityRenderState {
	public int lightCoords;
	public ModelFeatureRenderer.CrumblingOverlay breakProgress;
}
