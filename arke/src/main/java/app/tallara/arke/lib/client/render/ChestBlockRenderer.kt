/*
 * Draws chest block entities in two steps: extractRenderState copies the block's chest type,
 * facing, texture id, lid openness and light into a reusable ChestRenderState, and submit later
 * reads only that state. From it, submit picks one of three baked models, turns it to face the
 * right way and queues it for drawing. The three models are baked once when the renderer is built.
 * For double chests, openness and light are taken from both halves, so the two halves move and
 * shade together.
 */
package app.tallara.arke.lib.client.render

import app.tallara.arke.lib.block.entity.DoubleInventoryBlockEntity
import app.tallara.arke.lib.block.misc.ChestType
import app.tallara.arke.lib.client.model.ChestModel
import app.tallara.lib.mc.v1.holder

import com.mojang.blaze3d.vertex.PoseStack
import com.mojang.math.Axis

import kotlin.math.max

import net.minecraft.client.renderer.SubmitNodeCollector
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider
import net.minecraft.client.renderer.feature.ModelFeatureRenderer
import net.minecraft.client.renderer.state.level.CameraRenderState
import net.minecraft.client.renderer.texture.OverlayTexture
import net.minecraft.util.LightCoordsUtil
import net.minecraft.world.level.block.entity.LidBlockEntity
import net.minecraft.world.level.block.state.properties.BlockStateProperties
import net.minecraft.world.phys.Vec3

/**
 * T has to be both a DoubleInventoryBlockEntity over itself and a LidBlockEntity, so that
 * doubleCache and getOpenNess can both be reached on the same entity.
 */
class ChestBlockRenderer<T : DoubleInventoryBlockEntity<out T>>(
    context: BlockEntityRendererProvider.Context,
) : BlockEntityRenderer<T, ChestRenderState> where T : LidBlockEntity {

    private val sprites = context.sprites()

    /**
     * Each model is baked from its own layer, and submit picks between them by chestType.
     */
    val singleModel = ChestModel(context.bakeLayer(ChestModel.SINGLE_MODEL_LAYER))
    val leftModel = ChestModel(context.bakeLayer(ChestModel.LEFT_MODEL_LAYER))
    val rightModel = ChestModel(context.bakeLayer(ChestModel.RIGHT_MODEL_LAYER))

    override fun extractRenderState(
        entity: T,
        renderState: ChestRenderState,
        partialTick: Float,
        cameraPos: Vec3,
        crumblingOverlay: ModelFeatureRenderer.CrumblingOverlay?,
    ) {
        // For a single chest nothing below writes lightCoords, so submit uses whatever value this
        // call left in it.
        super.extractRenderState(entity, renderState, partialTick, cameraPos, crumblingOverlay)

        val blockState = entity.blockState
        renderState.chestType = blockState[ChestType.PROPERTY]
        renderState.facing = blockState[BlockStateProperties.HORIZONTAL_FACING]

        val block = blockState.block
        // The texture id depends on chestType, so it has to be read after chestType is set on the
        // line above.
        renderState.spriteId = ChestModel.getTexture(block.holder(), renderState.chestType)

        // For double chests, both halves share the widest lid opening and the brightest light
        val doubleCache = entity.doubleCache
        if (doubleCache != null) {
            renderState.openness = doubleCache.calculate { first, second -> max(first.getOpenNess(partialTick), second.getOpenNess(partialTick)) }
            // The !! assumes that both halves are placed in a level; a half that has no level
            // throws here.
            renderState.lightCoords = doubleCache.calculate { first, second ->
                LightCoordsUtil.max(
                    LightCoordsUtil.getLightCoords(first.level!!, first.blockPos),
                    LightCoordsUtil.getLightCoords(second.level!!, second.blockPos),
                )
            }
        } else {
            renderState.openness = entity.getOpenNess(partialTick)
        }
    }

    override fun submit(
        renderState: ChestRenderState,
        poses: PoseStack,
        output: SubmitNodeCollector,
        camera: CameraRenderState,
    ) {
        poses.pushPose()

        // There is no else branch, so adding a ChestType entry stops this when from compiling
        // until a model is chosen for it.
        val model = when (renderState.chestType) {
            ChestType.SINGLE -> singleModel
            ChestType.LEFT -> leftModel
            ChestType.RIGHT -> rightModel
        }

        // The pose moves to the block's centre first so that the Y rotation turns the model in
        // place; for example, EAST gives toYRot 270, which becomes a -270 degree turn.
        poses.translate(0.5f, 0.0f, 0.5f)
        poses.mulPose(Axis.YP.rotationDegrees(-renderState.facing.toYRot()))
        model.setupAnim(renderState.openness)
        output.submitModel(
            model,
            renderState.openness,
            poses,
            renderState.spriteId.renderType(model::renderType),
            renderState.lightCoords,
            OverlayTexture.NO_OVERLAY,
            -1,
            sprites.get(renderState.spriteId),
            0,
            renderState.breakProgress,
        )
        // Popping the pose undoes the translate and the rotation, so neither carries over to the
        // next thing drawn with this stack.
        poses.popPose()
    }

    override fun createRenderState(): ChestRenderState {
        return ChestRenderState()
    }


}
