// Stand-in for Minecraft.
package com.mojang.blaze3d.vertex;

import java.util.*;
import org.joml.*;

public class PoseStack {
	private final List<Pose> poses = new ArrayList<>(List.of(new Pose(new Matrix4f())));

	public void translate(float x, float y, float z) { last().pose.translate(x, y, z); }
	public void scale(float x, float y, float z) { last().pose.scale(x, y, z); }
	public void mulPose(Quaternionfc rotation) { last().pose.rotate(rotation); }
	public void pushPose() { poses.add(new Pose(new Matrix4f(last().pose))); }
	public void popPose() { poses.remove(poses.size() - 1); }
	public Pose last() { return poses.get(poses.size() - 1); }

	/**
	 * Unlike Minecraft's, holds no normal matrix; only positions transform.
	 */
	public record Pose(Matrix4f pose) {}
}
