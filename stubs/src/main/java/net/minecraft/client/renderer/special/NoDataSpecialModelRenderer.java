// Stand-in for Minecraft.
package net.minecraft.client.renderer.special;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.world.item.ItemStack;

public interface NoDataSpecialModelRenderer extends SpecialModelRenderer<Void> {
	@Override
	default Void extractArgument(ItemStack stack) { return null; }

	@Override
	default void submit(Void argument, PoseStack poseStack, SubmitNodeCollector submitNodeCollector, int lightCoords,
			int overlayCoords, boolean hasFoil, int outlineColor) {
		submit(poseStack, submitNodeCollector, lightCoords, overlayCoords, hasFoil, outlineColor);
	}

	void submit(PoseStack poseStack, SubmitNodeCollector submitNodeCollector, int lightCoords, int overlayCoords,
			boolean hasFoil, int outlineColor);

	interface Unbaked extends SpecialModelRenderer.Unbaked<Void> {}
}
