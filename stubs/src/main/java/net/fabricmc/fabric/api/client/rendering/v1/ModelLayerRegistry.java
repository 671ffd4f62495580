// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.*;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;

/**
 * Providers are only kept in LAYERS; nothing here calls them.
 */
public final class ModelLayerRegistry {
	public static final Map<ModelLayerLocation, TexturedLayerDefinitionProvider> LAYERS = new LinkedHashMap<>();

	public static void registerModelLayer(ModelLayerLocation modelLayer, TexturedLayerDefinitionProvider provider) {
		LAYERS.put(modelLayer, provider);
	}

	public interface TexturedLayerDefinitionProvider {
		LayerDefinition createModelData();
	}
}
