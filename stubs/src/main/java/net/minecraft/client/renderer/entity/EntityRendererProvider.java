// Stand-in for Minecraft class net.minecraft.client.renderer.entity.EntityRendererProvider: builds an entity renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T, ?> create(Context context);

    record Context(EntityModelSet entityModelSet) {
        public ModelPart bakeLayer(ModelLayerLocation layer) { return entityModelSet.bakeLayer(layer); }
    }
}
