// Stand-in for Minecraft.
package net.minecraft.client.model.geom;

import java.util.*;
import net.fabricmc.fabric.api.client.rendering.v1.ModelLayerRegistry;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.object.cart.MinecartModel;

public class EntityModelSet {
	private final Map<ModelLayerLocation, LayerDefinition> roots = new HashMap<>();

	public static EntityModelSet vanilla() {
		EntityModelSet models = new EntityModelSet();
		models.roots.put(ModelLayers.MINECART, MinecartModel.createBodyLayer());
		models.roots.put(ModelLayers.CHEST_MINECART, MinecartModel.createBodyLayer());
		ModelLayerRegistry.LAYERS.forEach((location, provider) -> models.roots.put(location, provider.createModelData()));
		return models;
	}

	/**
	 * An unknown layer throws a NullPointerException here, where the game throws
	 * IllegalArgumentException.
	 */
	public ModelPart bakeLayer(ModelLayerLocation location) { return roots.get(location).bakeRoot(); }
}
