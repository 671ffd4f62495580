// Stand-in for Minecraft.
package net.minecraft.client.renderer.block.model;

import java.util.Optional;
import net.minecraft.client.renderer.special.SpecialModelRenderer;
import org.joml.Matrix4fc;

public class SpecialBlockModelWrapper {
	public record Unbaked(SpecialModelRenderer.Unbaked<?> specialModel, Optional<Matrix4fc> transformation)
			implements BlockModel.Unbaked {}
}
