// Stand-in for Minecraft.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import java.util.function.Consumer;
import org.joml.*;

public final class ModelPart {
	public float x, y, z, xRot, yRot, zRot;
	public final List<Cube> cubes;
	public final Map<String, ModelPart> children;
	private final PartPose initialPose;

	public ModelPart(List<Cube> cubes, Map<String, ModelPart> children, PartPose initialPose) {
		this.cubes = cubes;
		this.children = children;
		this.initialPose = initialPose;
		loadPose(initialPose);
	}

	/**
	 * A missing name gives null here, where the game throws NoSuchElementException.
	 */
	public ModelPart getChild(String name) { return children.get(name); }

	public void setPos(float x, float y, float z) { this.x = x; this.y = y; this.z = z; }
	public void loadPose(PartPose p) { x = p.x(); y = p.y(); z = p.z(); xRot = p.xRot(); yRot = p.yRot(); zRot = p.zRot(); }

	public void resetPose() {
		loadPose(initialPose);
		children.values().forEach(ModelPart::resetPose);
	}

	public void getExtentsForGui(PoseStack poses, Consumer<Vector3fc> output) {
		poses.pushPose();
		poses.translate(x / 16f, y / 16f, z / 16f);
		poses.mulPose(new Quaternionf().rotationZYX(zRot, yRot, xRot));
		Matrix4f m = poses.last().pose();
		for (Cube c : cubes)
			for (int i = 0; i < 8; i++)
				output.accept(m.transformPosition(((i & 1) == 0 ? c.minX : c.maxX) / 16f,
						((i & 2) == 0 ? c.minY : c.maxY) / 16f, ((i & 4) == 0 ? c.minZ : c.maxZ) / 16f, new Vector3f()));
		children.values().forEach(c -> c.getExtentsForGui(poses, output));
		poses.popPose();
	}

	public record Cube(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {}
}
