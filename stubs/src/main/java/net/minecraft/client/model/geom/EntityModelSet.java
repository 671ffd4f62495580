// Stand-in for Minecraft.
package net.minecraft.client.model.geom;

import java.util.*;
import net.fabricmc.fabric.api.client.rendering.v1.ModelLayerRegistry;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.object.cart.MinecartModel;

public class EntityModelSet {
	private final Map<ModelLayerLocation, LayerDefinition> roots;

	public EntityModelSet(Map<ModelLayerLocation, LayerDefinition> roots) { this.roots = roots; }

	public static EntityModelSet vanilla() {
		Map<ModelLayerLocation, LayerDefinition> roots = new HashMap<>();
		roots.put(ModelLayers.MINECART, MinecartModel.createBodyLayer());
		roots.put(ModelLayers.CHEST_MINECART, MinecartModel.createBodyLayer());
		ModelLayerRegistry.LAYERS.forEach((location, provider) -> roots.put(location, provider.createModelData()));
		return new EntityModelSet(roots);
	}

	public ModelPart bakeLayer(ModelLayerLocation location) {
		return roots.get(location).bakeRoot();
	}
}
