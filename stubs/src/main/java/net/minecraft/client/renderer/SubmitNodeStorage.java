// Stand-in for Minecraft.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.model.Model;
import net.minecraft.client.renderer.feature.ModelFeatureRenderer;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.world.level.block.state.BlockState;
import org.joml.Matrix4f;

public class SubmitNodeStorage implements SubmitNodeCollector {
	public final List<ModelSubmit> models = new ArrayList<>();
	public final List<BlockSubmit> blocks = new ArrayList<>();

	@Override
	public <S> void submitModel(Model<? super S> model, S state, PoseStack poseStack, RenderType renderType, int lightCoords,
			int overlayCoords, int tintedColor, TextureAtlasSprite sprite, int outlineColor,
			ModelFeatureRenderer.CrumblingOverlay crumblingOverlay) {
		models.add(new ModelSubmit(model, state, new Matrix4f(poseStack.last().pose()), renderType, lightCoords,
				overlayCoords, tintedColor, sprite, outlineColor, crumblingOverlay));
	}

	@Override
	public void submitBlock(PoseStack poseStack, BlockState state, int lightCoords, int overlayCoords, int outlineColor) {
		blocks.add(new BlockSubmit(state, new Matrix4f(poseStack.last().pose()), lightCoords, overlayCoords, outlineColor));
	}

	public record ModelSubmit(Model<?> model, Object state, Matrix4f pose, RenderType renderType, int lightCoords,
			int overlayCoords, int tintedColor, TextureAtlasSprite sprite, int outlineColor,
			ModelFeatureRenderer.CrumblingOverlay crumblingOverlay) {}

	public record BlockSubmit(BlockState state, Matrix4f pose, int lightCoords, int overlayCoords, int outlineColor) {}
}
