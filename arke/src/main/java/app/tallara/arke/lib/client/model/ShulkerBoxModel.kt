/*
 * Builds and animates a shulker box mesh in which the lid rises and turns as the box opens.
 * setupAnim moves the lid child looked up in the constructor, and getTexture rewrites the block
 * path with the colour, with no cache.
 */
package app.tallara.arke.lib.client.model

import app.tallara.arke.lib.ArkeLib
import app.tallara.arke.lib.block.misc.BlockColour
import net.minecraft.client.model.Model
import net.minecraft.client.model.geom.ModelLayerLocation
import net.minecraft.client.model.geom.ModelPart
import net.minecraft.client.model.geom.PartPose
import net.minecraft.client.model.geom.builders.CubeListBuilder
import net.minecraft.client.model.geom.builders.LayerDefinition
import net.minecraft.client.model.geom.builders.MeshDefinition
import net.minecraft.client.renderer.Sheets
import net.minecraft.client.renderer.rendertype.RenderTypes
import net.minecraft.client.resources.model.sprite.SpriteId
import net.minecraft.core.Holder
import kotlin.math.PI

class ShulkerBoxModel(model: ModelPart) : Model<Float>(model, RenderTypes::entityCutout) {
    private val lid: ModelPart = model.getChild("lid")

    override fun setupAnim(openness: Float) {
        // At openness 0 the lid sits at y 12 with no turn, at 0.5 it sits at y 16 turned -135
        // degrees, and at 1 it sits at y 20 after three quarters of a turn, with PI/180 converting
        // degrees to radians.
        lid.setPos(0f, 12f + 8f * openness, 0f)
        lid.yRot = -270f * openness * (PI.toFloat() / 180f)
    }

    companion object {
        val MODEL_LAYER = ModelLayerLocation(ArkeLib.id("shulker_box"), "main")

        fun createLayer(): LayerDefinition = LayerDefinition.create(
            MeshDefinition().apply {
                root.addOrReplaceChild(
                    "base",
                    CubeListBuilder.create().texOffs(0, 28).addBox(-8f, -8f, -8f, 16f, 8f, 16f),
                    PartPose.ZERO,
                )
                // The lid is built with a zero pose, so its height comes only from the position
                // that setupAnim sets.
                root.addOrReplaceChild(
                    "lid",
                    CubeListBuilder.create().addBox(-8f, -16f, -8f, 16f, 12f, 16f),
                    PartPose.ZERO,
                )
            },
            64, 64,
        )

        fun getTexture(shulker: Holder.Reference<*>, colour: BlockColour): SpriteId = Sheets.SHULKER_MAPPER.apply(
            shulker.key()
                .identifier()
                .withPath {
                    // BlockColour decides how the colour goes into the block's path, and the
                    // result is then mapped to a shulker sprite.
                    colour.insertInString("", it)
                }
        )
    }
}
