// Stand-in for Minecraft.
package net.minecraft.client.renderer.special;

import com.mojang.serialization.*;
import net.minecraft.resources.Identifier;
import net.minecraft.util.ExtraCodecs;

public class SpecialModelRenderers {
	public static final ExtraCodecs.LateBoundIdMapper<Identifier, MapCodec<? extends SpecialModelRenderer.Unbaked<?>>> ID_MAPPER =
			new ExtraCodecs.LateBoundIdMapper<>();
	public static final Codec<SpecialModelRenderer.Unbaked<?>> CODEC =
			ID_MAPPER.codec(Identifier.CODEC).dispatch(u -> u.type(), c -> c);
}
