/*
 * Draws a chest as an item or other special model, using a texture and lid openness that are fixed
 * per instance. Unbaked holds these two values after CODEC decodes them from data, and bake builds
 * the renderer from the single-chest layer and the sprite getter. Once baked, submit queues the
 * model for drawing, and getExtents measures its bounds for the GUI.
 */
package app.tallara.arke.lib.client.render

import app.tallara.arke.lib.client.model.ChestModel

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

class ChestItemModelRenderer(
    val model: ChestModel,
    private val sprites: SpriteGetter,
    val spriteId: SpriteId,
    val openness: Float,
) : NoDataSpecialModelRenderer {

    override fun submit(
        poses: PoseStack,
        output: SubmitNodeCollector,
        lightCoords: Int,
        overlayCoords: Int,
        hasFoil: Boolean,
        outlineColor: Int,
    ) {
        poses.pushPose()
        // This is the same half-block shift the block renderer uses, but with no rotation, so the
        // item always faces the model's default direction.
        poses.translate(0.5f, 0.0f, 0.5f)
        output.submitModel(
            model,
            openness,
            poses,
            spriteId.renderType(model::renderType),
            lightCoords,
            overlayCoords,
            -1,
            sprites.get(spriteId),
            0,
            null,
        )
        poses.popPose()
    }

    override fun getExtents(vertices: Consumer<Vector3fc>) {
        // A fresh PoseStack keeps the measured extents independent of any caller's transform, and
        // setupAnim runs first so the bounds cover the lid at the configured openness.
        val poses = PoseStack()
        poses.translate(0.5f, 0.0f, 0.5f)
        model.setupAnim(openness)
        model.root().getExtentsForGui(poses, vertices)
    }

    data class Unbaked(val spriteId: SpriteId, val openness: Float) : NoDataSpecialModelRenderer.Unbaked {

        override fun bake(context: SpecialModelRenderer.BakingContext): ChestItemModelRenderer {
            // The single-chest layer is used whatever the texture is.
            val part = context.entityModelSet().bakeLayer(ChestModel.SINGLE_MODEL_LAYER)
            val model = ChestModel(part)
            val sprites = context.sprites()
            return ChestItemModelRenderer(model, sprites, spriteId, openness)
        }

        override fun type(): MapCodec<out Unbaked> {
            return CODEC
        }

        companion object {

            /**
             * The "texture" identifier is wrapped as a SpriteId on the chest sheet and written
             * back through texture(); for example, data with only "texture" decodes with openness
             * 0f.
             */
            val CODEC: MapCodec<Unbaked> = RecordCodecBuilder.mapCodec { instance ->
                instance.group(
                    Identifier.CODEC.fieldOf("texture")
                        .xmap({ SpriteId(Sheets.CHEST_SHEET, it) }, { it.texture() })
                        .forGetter { it.spriteId },
                    Codec.FLOAT.optionalFieldOf("openness", 0f).forGetter(Unbaked::openness)
                ).apply(instance, ::Unbaked)
            }

        }

    }

}
