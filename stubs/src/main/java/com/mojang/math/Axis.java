// Stand-in for Minecraft.
package com.mojang.math;

import org.joml.Quaternionf;

/**
 * Only YP is defined here; Minecraft's Axis has six.
 */
public interface Axis {
	Axis YP = r -> new Quaternionf().rotationY(r);

	Quaternionf rotation(float radians);

	default Quaternionf rotationDegrees(float degrees) { return rotation(degrees * (float) (Math.PI / 180)); }
}
