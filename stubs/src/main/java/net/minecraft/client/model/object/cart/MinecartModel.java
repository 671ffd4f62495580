// Stand-in for Minecraft.
package net.minecraft.client.model.object.cart;

import net.minecraft.client.model.Model;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.client.renderer.entity.state.MinecartRenderState;
import net.minecraft.client.renderer.rendertype.RenderTypes;

public class MinecartModel extends Model<MinecartRenderState> {
	public MinecartModel(ModelPart root) { super(root, RenderTypes::entityCutoutNoCull); }

	public static LayerDefinition createBodyLayer() {
		MeshDefinition mesh = new MeshDefinition();
		float pi = (float) Math.PI;
		mesh.getRoot().addOrReplaceChild("bottom", CubeListBuilder.create().addBox(-10, -8, -1, 20, 16, 2),
				PartPose.offsetAndRotation(0, 4, 0, pi / 2, 0, 0));
		String[] sides = {"front", "back", "left", "right"};
		float[][] poses = {{-9, 0, 1.5f}, {9, 0, 0.5f}, {0, -7, 1}, {0, 7, 0}};
		for (int i = 0; i < 4; i++)
			mesh.getRoot().addOrReplaceChild(sides[i], CubeListBuilder.create().addBox(-8, -9, -1, 16, 8, 2),
					PartPose.offsetAndRotation(poses[i][0], 4, poses[i][1], 0, pi * poses[i][2], 0));
		return LayerDefinition.create(mesh, 64, 32);
	}
}
