/*
 * Placement data for one slot area of a GUI, decoded from its metadata.
 */
package app.tallara.arke.lib.client.gui

import app.tallara.arke.lib.misc.LibCodecs

import com.mojang.serialization.Codec
import com.mojang.serialization.codecs.RecordCodecBuilder

import java.util.Optional

import org.joml.Vector2i

data class ContainerMetadata(
    val title: Optional<TitleMetadata>,
    val slotPos: Vector2i
) {
    companion object {
        /**
         * The title is optional and decodes to an empty Optional when absent, while a missing
         * slot_pos makes decoding fail.
         */
        val CODEC: Codec<ContainerMetadata> = RecordCodecBuilder.create {
            return@create it.group(
                TitleMetadata.CODEC.optionalFieldOf("title").forGetter(ContainerMetadata::title),
                LibCodecs.VEC2_CODEC.fieldOf("slot_pos").forGetter(ContainerMetadata::slotPos)
            ).apply(it, ::ContainerMetadata);
        }
    }
}
