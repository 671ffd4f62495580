/*
 * Draws a minecart item with a chosen block inside it. extractArgument resolves the block model
 * for the configured block state into a new MinecartRenderState. submit then draws that block
 * shrunk and turned inside the cart, followed by the cart itself. Unbaked is decoded from a
 * "block" field and bakes the standard minecart model layer with the standard minecart texture.
 * getExtents measures only the cart, not the block.
 */
package app.tallara.arke.lib.client.render

import com.mojang.blaze3d.vertex.PoseStack
import com.mojang.math.Axis
import com.mojang.serialization.MapCodec
import com.mojang.serialization.codecs.RecordCodecBuilder
import java.util.function.Consumer
import net.minecraft.client.Minecraft
import net.minecraft.client.model.geom.ModelLayers
import net.minecraft.client.model.`object`.cart.MinecartModel
import net.minecraft.client.renderer.SubmitNodeCollector
import net.minecraft.client.renderer.block.model.BlockDisplayContext
import net.minecraft.client.renderer.entity.AbstractMinecartRenderer
import net.minecraft.client.renderer.entity.state.MinecartRenderState
import net.minecraft.client.renderer.special.SpecialModelRenderer
import net.minecraft.resources.Identifier
import net.minecraft.world.item.ItemStack
import net.minecraft.world.level.block.state.BlockState
import org.joml.Vector3fc

class SpecialMinecartItemRenderer(
    val blockState: BlockState,
    val minecartModel: MinecartModel,
    val minecartMaterial: Identifier,
) : SpecialModelRenderer<MinecartRenderState> {
    override fun submit(
        argument: MinecartRenderState?,
        poses: PoseStack,
        output: SubmitNodeCollector,
        lightCoords: Int,
        overlayCoords: Int,
        hasFoil: Boolean,
        outlineColor: Int
    ) {
        poses.pushPose()
        poses.translate(0.0F, 0.375F, 0.0F)
        // A null argument, or a state with no display block model, leaves just the cart to draw.
        val model = argument?.displayBlockModel
        if (model != null) {
            poses.pushPose()
            // Traced for a unit block: the 90° Y rotation moves x 0..1 and z 0..1 to x 0..1 and z
            // −1..0. The translation centres that at −0.5..0.5, and the 0.75 scale shrinks it to
            // −0.375..0.375 about the cart's middle.
            poses.scale(0.75F, 0.75F, 0.75F)
            poses.translate(-0.5F, 0.0F, 0.5F)
            poses.mulPose(Axis.YP.rotationDegrees(90.0F))
            model.submit(poses, output, lightCoords, overlayCoords, outlineColor)
            poses.popPose()
        }

        // Runs after the inner pop, so only the cart is flipped, with x and y negated to match the
        // cart model's axes.
        poses.scale(-1.0F, -1.0F, 1.0F)
        output.submitModel(
            minecartModel,
            argument ?: MinecartRenderState(),
            poses,
            minecartModel.renderType(minecartMaterial),
            lightCoords,
            overlayCoords,
            -1,
            null,
            0,
            null
        )
        poses.popPose()
    }

    override fun getExtents(output: Consumer<Vector3fc>) {
        // Resetting the pose stops any pose left over from drawing from changing the measured
        // bounds.
        minecartModel.resetPose()
        minecartModel.root().getExtentsForGui(PoseStack(), output)
    }

    override fun extractArgument(stack: ItemStack): MinecartRenderState {
        val state = MinecartRenderState()
        val dispatcher = Minecraft.getInstance().blockEntityRenderDispatcher
        // The resolver fills the state's display block model in place. The call goes through the
        // Minecraft client instance, so that instance must exist first.
        dispatcher.blockModelResolver.update(state.displayBlockModel, blockState, BlockDisplayContext.create())
        return state
    }

    class Unbaked(val blockState: BlockState) : SpecialModelRenderer.Unbaked<MinecartRenderState> {
        override fun bake(context: SpecialModelRenderer.BakingContext): SpecialMinecartItemRenderer {
            val minecartModel = MinecartModel(context.entityModelSet().bakeLayer(ModelLayers.MINECART))
            val minecartMaterial = AbstractMinecartRenderer.MINECART_LOCATION
            return SpecialMinecartItemRenderer(blockState, minecartModel, minecartMaterial)
        }

        override fun type(): MapCodec<out Unbaked> = CODEC

        companion object {
            val CODEC: MapCodec<Unbaked> = RecordCodecBuilder.mapCodec { builder ->
                builder.group(
                    BlockState.CODEC.fieldOf("block").forGetter(Unbaked::blockState),
                ).apply(builder, ::Unbaked)
            }
        }
    }
}
