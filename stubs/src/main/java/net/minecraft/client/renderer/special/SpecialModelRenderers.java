// Stand-in for Minecraft class net.minecraft.client.renderer.special.SpecialModelRenderers: special renderer codecs by id.
package net.minecraft.client.renderer.special;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import net.minecraft.resources.Identifier;
import net.minecraft.util.ExtraCodecs;

public class SpecialModelRenderers {
    public static final ExtraCodecs.LateBoundIdMapper<Identifier, MapCodec<? extends SpecialModelRenderer.Unbaked<?>>> ID_MAPPER =
            new ExtraCodecs.LateBoundIdMapper<>();
    public static final Codec<SpecialModelRenderer.Unbaked<?>> CODEC =
            ID_MAPPER.codec(Identifier.CODEC).dispatch(u -> u.type(), c -> c);
}
