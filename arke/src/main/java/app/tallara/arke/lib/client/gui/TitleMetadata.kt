package app.tallara.arke.lib.client.gui

import app.tallara.arke.lib.misc.LibCodecs
import com.mojang.serialization.Codec
import com.mojang.serialization.codecs.RecordCodecBuilder
import net.minecraft.client.gui.Font
import net.minecraft.client.gui.GuiGraphicsExtractor
import net.minecraft.network.chat.Component
import org.joml.Vector2i

/**
 * Metadata for the positioning of a title
 *
 * @property pos The top left corner of where the start of the title is. If [center] is true then this is the point exactly between the leftmost point
 * and rightmost point.
 * @property color The color of the title
 * @property center Should the title be centered
 * @property shadow Should the title have a shadow
 */
data class TitleMetadata(val pos: Vector2i, val color: Int, val center: Boolean = false, val shadow: Boolean = true) {
    companion object {
        /**
         * Only pos is required. A missing color defaults to opaque white (0xFFFFFFFF, which is -1
         * as an Int), center defaults to false and shadow to true, matching the constructor
         * defaults.
         */
        val CODEC: Codec<TitleMetadata> = RecordCodecBuilder.create {
            it.group(
                LibCodecs.VEC2_CODEC.fieldOf("pos").forGetter(TitleMetadata::pos),
                LibCodecs.COLOR_CODEC.optionalFieldOf("color", 0xFFFFFFFF.toInt())
                    .forGetter(TitleMetadata::color),
                Codec.BOOL.optionalFieldOf("center", false)
                    .forGetter(TitleMetadata::center),
                Codec.BOOL.optionalFieldOf("shadow", true)
                    .forGetter(TitleMetadata::shadow),
            ).apply(it, ::TitleMetadata)
        }
    }

    fun render(
        graphics: GuiGraphicsExtractor,
        font: Font,
        title: Component,
    ) {
        // When centered, pos.x is the middle of the text: pos.x 88 with a 40 pixel wide title
        // starts drawing at x 68. Odd widths round toward the left edge.
        val x = if (center) pos.x - (font.width(title) / 2) else pos.x
        graphics.text(
            font,
            title,
            x,
            pos.y,
            color,
            shadow,
        )
    }
}
