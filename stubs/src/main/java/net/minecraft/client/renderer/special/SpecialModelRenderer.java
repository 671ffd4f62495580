// Stand-in for Minecraft.
package net.minecraft.client.renderer.special;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.serialization.MapCodec;
import java.util.function.Consumer;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.resources.model.sprite.SpriteGetter;
import net.minecraft.world.item.ItemStack;
import org.joml.Vector3fc;

public interface SpecialModelRenderer<T> {
	void submit(T argument, PoseStack poseStack, SubmitNodeCollector submitNodeCollector, int lightCoords,
			int overlayCoords, boolean hasFoil, int outlineColor);

	void getExtents(Consumer<Vector3fc> output);

	T extractArgument(ItemStack stack);

	interface BakingContext {
		EntityModelSet entityModelSet();

		SpriteGetter sprites();

		record Simple(EntityModelSet entityModelSet, SpriteGetter sprites) implements BakingContext {}
	}

	interface Unbaked<T> {
		SpecialModelRenderer<T> bake(BakingContext context);

		MapCodec<? extends Unbaked<T>> type();
	}
}
