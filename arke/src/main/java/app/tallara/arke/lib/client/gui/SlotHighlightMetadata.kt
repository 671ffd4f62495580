package app.tallara.arke.lib.client.gui

import app.tallara.arke.lib.ArkeLib
import app.tallara.arke.lib.misc.LibCodecs
import com.mojang.serialization.Codec
import com.mojang.serialization.codecs.RecordCodecBuilder
import java.util.Optional
import net.minecraft.resources.Identifier
import org.joml.Vector2i

/**
 * Metadata for the gui slot highlight
 *
 * @property foregroundTexture The texture used to render the highlight on the front of the slot
 * @property backgroundTexture The texture used to render the highlight on the back of the slot
 * @property size The size of the texture(s)
 */
data class SlotHighlightMetadata(
    val foregroundTexture: Optional<Identifier>,
    val backgroundTexture: Optional<Identifier>,
    val size: Vector2i,
) {
    companion object {
        /**
         * Used when a GUI gives no highlight settings: both textures are present and 24x24.
         */
        val DEFAULT = SlotHighlightMetadata(
            Optional.of(ArkeLib.id("container/slot_highlight_front")),
            Optional.of(ArkeLib.id("container/slot_highlight_back")),
            Vector2i(24, 24),
        )

        /**
         * The two textures may be absent, and a missing one just skips that highlight layer. The
         * size field is required.
         */
        val CODEC: Codec<SlotHighlightMetadata> = RecordCodecBuilder.create {
            it.group(
                Identifier.CODEC.optionalFieldOf("foreground_texture")
                    .forGetter(SlotHighlightMetadata::foregroundTexture),
                Identifier.CODEC.optionalFieldOf("background_texture")
                    .forGetter(SlotHighlightMetadata::backgroundTexture),
                LibCodecs.VEC2_CODEC.fieldOf("size")
                    .forGetter(SlotHighlightMetadata::size),
            ).apply(it, ::SlotHighlightMetadata)
        }
    }
}
