/*
 * Data read from a resource metadata section named arke-lib:gui that lays out a GUI. It holds a
 * size vector, slot highlight settings, and placement data for the container and player inventory
 * areas.
 */
package app.tallara.arke.lib.client.gui

import app.tallara.arke.lib.misc.LibCodecs

import com.mojang.serialization.Codec
import com.mojang.serialization.codecs.RecordCodecBuilder

import net.minecraft.server.packs.metadata.MetadataSectionType

import org.joml.Vector2i

data class ArkeGUIMetadataSection(
    val size: Vector2i,
    val slotHighlight: SlotHighlightMetadata,
    val container: ContainerMetadata,
    val inventory: ContainerMetadata
) {
    companion object {
        /**
         * Decoding fails if size, container or inventory is absent, but a missing slot_highlight
         * falls back to SlotHighlightMetadata.DEFAULT.
         */
        val CODEC: Codec<ArkeGUIMetadataSection> = RecordCodecBuilder.create {
            return@create it.group(
                LibCodecs.VEC2_CODEC.fieldOf("size").forGetter(ArkeGUIMetadataSection::size),
                SlotHighlightMetadata.CODEC.optionalFieldOf("slot_highlight", SlotHighlightMetadata.DEFAULT).forGetter(ArkeGUIMetadataSection::slotHighlight),
                ContainerMetadata.CODEC.fieldOf("container").forGetter(ArkeGUIMetadataSection::container),
                ContainerMetadata.CODEC.fieldOf("inventory").forGetter(ArkeGUIMetadataSection::inventory),
            ).apply(it, ::ArkeGUIMetadataSection);
        }

        /**
         * Pairs the section name with CODEC, so a resource's metadata section under that name is
         * decoded into this class.
         */
        val TYPE: MetadataSectionType<ArkeGUIMetadataSection> = MetadataSectionType("arke-lib:gui", CODEC)
    }
}
