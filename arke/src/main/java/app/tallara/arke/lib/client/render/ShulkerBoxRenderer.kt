/*
 * Renders lidded block entities as shulker boxes in the world. extractRenderState copies the
 * facing, the lid openness at the current partial tick and the texture into a
 * ShulkerBoxRenderState, and submit then draws from that state alone. The type bounds require the
 * entity to provide both lid openness and an alternate block state, and that alternate state, not
 * the entity's own, decides facing and colour. The model and the sprite getter are created once
 * per renderer from the provider context.
 */
package app.tallara.arke.lib.client.render

import app.tallara.arke.lib.block.misc.AlternateRenderState
import app.tallara.arke.lib.block.misc.BlockColour
import app.tallara.arke.lib.client.model.ShulkerBoxModel
import app.tallara.lib.mc.v1.holder
import com.mojang.blaze3d.vertex.PoseStack
import net.minecraft.client.renderer.SubmitNodeCollector
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider
import net.minecraft.client.renderer.feature.ModelFeatureRenderer
import net.minecraft.client.renderer.state.level.CameraRenderState
import net.minecraft.client.renderer.texture.OverlayTexture
import net.minecraft.world.level.block.entity.BlockEntity
import net.minecraft.world.level.block.entity.LidBlockEntity
import net.minecraft.world.level.block.state.properties.BlockStateProperties
import net.minecraft.world.phys.Vec3

class ShulkerBoxRenderer<T>(context: BlockEntityRendererProvider.Context) : BlockEntityRenderer<T, ShulkerBoxRenderState> where T : BlockEntity, T : LidBlockEntity, T : AlternateRenderState {
    private val sprites = context.sprites()
    private val model = ShulkerBoxModel(context.bakeLayer(ShulkerBoxModel.MODEL_LAYER))

    override fun extractRenderState(
        entity: T,
        renderState: ShulkerBoxRenderState,
        partialTick: Float,
        cameraPos: Vec3,
        crumblingOverlay: ModelFeatureRenderer.CrumblingOverlay?
    ) {
        super.extractRenderState(entity, renderState, partialTick, cameraPos, crumblingOverlay)
        // A state without the colour property falls back to BlockColour.NONE. FACING is read with
        // getValue and has no default, so the state must carry it.
        val blockState = entity.renderState
        val colour = blockState.getValueOrElse(BlockColour.PROPERTY, BlockColour.NONE)
        renderState.facing = blockState.getValue(BlockStateProperties.FACING)
        renderState.openness = entity.getOpenNess(partialTick)
        renderState.spriteId = ShulkerBoxModel.getTexture(blockState.block.holder(), colour)
    }

    override fun submit(
        renderState: ShulkerBoxRenderState,
        poses: PoseStack,
        output: SubmitNodeCollector,
        camera: CameraRenderState
    ) {
        poses.pushPose()
        // Rotation and scaling happen about the block centre. The 0.9995 scale pulls each face in
        // by 0.00025 of a block, so faces sit just inside the cell rather than on its boundary.
        poses.translate(0.5F, 0.5F, 0.5F)
        poses.mulPose(renderState.facing.rotation)
        poses.scale(0.9995F, 0.9995F, 0.9995F)
        // The lid must be posed before the model is submitted.
        model.setupAnim(renderState.openness)

        output.submitModel(
            model,
            renderState.openness,
            poses,
            renderState.spriteId.renderType(model::renderType),
            renderState.lightCoords,
            OverlayTexture.NO_OVERLAY,
            -1,
            sprites[renderState.spriteId],
            0,
            renderState.breakProgress,
        )

        poses.popPose()
    }

    override fun createRenderState(): ShulkerBoxRenderState = ShulkerBoxRenderState()
}
