/*
 * Draws a shulker box as an item model with its lid held at a fixed openness, and reports the
 * model's bounds for GUI layout. An Unbaked value is decoded by CODEC and then baked into this
 * renderer, which pairs a box model built from the entity model set with the context's sprite
 * getter. Both submit and getExtents move the model by half a block on every axis, so drawing and
 * measuring use the same placement.
 */
package app.tallara.arke.lib.client.render

import app.tallara.arke.lib.client.model.ShulkerBoxModel
import com.mojang.blaze3d.vertex.PoseStack
import com.mojang.serialization.Codec
import com.mojang.serialization.MapCodec
import com.mojang.serialization.codecs.RecordCodecBuilder
import java.util.function.Consumer
import net.minecraft.client.renderer.Sheets
import net.minecraft.client.renderer.SubmitNodeCollector
import net.minecraft.client.renderer.special.NoDataSpecialModelRenderer
import net.minecraft.client.renderer.special.SpecialModelRenderer
import net.minecraft.client.resources.model.sprite.SpriteGetter
import net.minecraft.client.resources.model.sprite.SpriteId
import net.minecraft.resources.Identifier
import org.joml.Vector3fc

class ShulkerBoxItemModelRenderer(
    val model: ShulkerBoxModel,
    val sprites: SpriteGetter,
    val spriteId: SpriteId,
    val openness: Float,
) : NoDataSpecialModelRenderer {
    override fun submit(
        poses: PoseStack,
        output: SubmitNodeCollector,
        lightCoords: Int,
        overlayCoords: Int,
        hasFoil: Boolean,
        outlineColor: Int
    ) {
        // The push and the pop at the end keep the half-block translation from leaking into the
        // caller's pose stack.
        poses.pushPose()
        poses.translate(0.5F, 0.5F, 0.5F)

        // The openness is handed to submitModel as the model state, and the -1 colour sets every
        // ARGB channel to full, so the sprite is drawn untinted. The trailing null fills the slot
        // where the block-entity renderer passes breakProgress.
        output.submitModel(
            model,
            openness,
            poses,
            spriteId.renderType(model::renderType),
            lightCoords,
            overlayCoords,
            -1,
            sprites[spriteId],
            0,
            null,
        )
        poses.popPose()
    }

    override fun getExtents(vertices: Consumer<Vector3fc>) {
        val pose = PoseStack()
        pose.translate(0.5F, 0.5F, 0.5F)
        // Measurement runs on a fresh PoseStack, so the parts are posed at this renderer's
        // openness before their extents are read.
        model.setupAnim(openness)
        model.root().getExtentsForGui(pose, vertices)
    }

    data class Unbaked(val spriteId: SpriteId, val openness: Float) : NoDataSpecialModelRenderer.Unbaked {
        override fun bake(context: SpecialModelRenderer.BakingContext): ShulkerBoxItemModelRenderer {
            val model = ShulkerBoxModel(context.entityModelSet().bakeLayer(ShulkerBoxModel.MODEL_LAYER))
            return ShulkerBoxItemModelRenderer(
                model,
                context.sprites(),
                spriteId,
                openness,
            )
        }

        override fun type(): MapCodec<out Unbaked> = CODEC

        companion object {
            /**
             * The "texture" identifier is always placed on the shulker sprite sheet, and encoding
             * writes back only the texture, so the sheet is not stored. If "openness" is missing
             * it becomes 0.0; for example, an entry with only a texture decodes to
             * Unbaked(SpriteId(SHULKER_SHEET, texture), 0.0).
             */
            val CODEC: MapCodec<Unbaked> = RecordCodecBuilder.mapCodec { instance ->
                instance.group(
                    Identifier.CODEC.fieldOf("texture")
                        .xmap(
                            { SpriteId(Sheets.SHULKER_SHEET, it) },
                            SpriteId::texture,
                        )
                        .forGetter(Unbaked::spriteId),
                    Codec.FLOAT.optionalFieldOf("openness", 0.0F).forGetter(Unbaked::openness),
                ).apply(instance, ::Unbaked)
            }
        }
    }
}
