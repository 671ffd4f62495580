// Stand-in for Minecraft.
package net.minecraft.client.model.geom;

import net.minecraft.resources.Identifier;

public class ModelLayers {
	public static final ModelLayerLocation CHEST_MINECART = register("chest_minecart");
	public static final ModelLayerLocation MINECART = register("minecart");

	private static ModelLayerLocation register(String path) {
		return new ModelLayerLocation(Identifier.withDefaultNamespace(path), "main");
	}
}
