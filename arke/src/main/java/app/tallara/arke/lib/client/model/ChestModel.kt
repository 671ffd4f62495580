/*
 * Builds and animates a chest mesh whose lid part swings open, with one single-block shape and two
 * half shapes for double chests, each under its own layer location. The constructor needs a part
 * baked from one of the three layer definitions, because it looks up the child named lid, and
 * setupAnim then turns that lid from an openness value. Sprites are looked up per block identifier
 * and chest type through a shared cache in the companion object, which fills an entry on first
 * lookup and is never cleared here.
 */
package app.tallara.arke.lib.client.model

import app.tallara.arke.lib.ArkeLib
import app.tallara.arke.lib.block.misc.ChestType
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
import net.minecraft.resources.Identifier
import kotlin.math.PI
import kotlin.math.pow

class ChestModel(model: ModelPart) : Model<Float>(model, RenderTypes::entityCutoutCull) {
    private val lid: ModelPart = model.getChild("lid")

    override fun setupAnim(openness: Float) {
        // Ease-out cubic curve: at openness 0.5, (1 - 0.5)^3 = 0.125, so the lid turns -0.875 *
        // PI/2 (about -79 degrees), and at openness 1 it reaches -PI/2.
        lid.xRot = -(1f - (1f - openness).pow(3)) * PI.toFloat() / 2f
    }

    companion object {
        /**
         * Mutable cache shared by every caller, keyed by block identifier and holding all three
         * chest-type sprites for that block.
         */
        val TEXTURES = mutableMapOf<Identifier, Map<ChestType, SpriteId>>()

        /**
         * The three locations share the chest id and differ only by layer name.
         */
        val SINGLE_MODEL_LAYER = ModelLayerLocation(ArkeLib.id("chest"), "single")
        val LEFT_MODEL_LAYER = ModelLayerLocation(ArkeLib.id("chest"), "left")
        val RIGHT_MODEL_LAYER = ModelLayerLocation(ArkeLib.id("chest"), "right")

        fun createSingleLayer(): LayerDefinition {
            val mesh = MeshDefinition()
            val root = mesh.root
            root.addOrReplaceChild(
                "base",
                CubeListBuilder.create().texOffs(0, 19).addBox(-7f, 0f, -7f, 14f, 10f, 14f),
                PartPose.ZERO,
            )
            // The pivot at y 9, z -7 puts the hinge along the back top edge of the 10-tall base,
            // and the small second box is the latch on the front face at z 14.
            root.addOrReplaceChild(
                "lid",
                CubeListBuilder.create()
                    .addBox(-7f, 0f, 0f, 14f, 5f, 14f)
                    .addBox(-1f, -2f, 14f, 2f, 4f, 1f),
                PartPose.offset(0f, 9f, -7f),
            )
            return LayerDefinition.create(mesh, 64, 64)
        }

        /**
         * One unit wider than the single chest, reaching x 8, with a latch only 1 wide at that
         * edge.
         */
        fun createLeftLayer(): LayerDefinition {
            val mesh = MeshDefinition()
            val root = mesh.root
            root.addOrReplaceChild(
                "base",
                CubeListBuilder.create().texOffs(0, 19).addBox(-7f, 0f, -7f, 15f, 10f, 14f),
                PartPose.ZERO,
            )
            root.addOrReplaceChild(
                "lid",
                CubeListBuilder.create()
                    .addBox(-7f, 0f, 0f, 15f, 5f, 14f)
                    .addBox(7f, -2f, 14f, 1f, 4f, 1f),
                PartPose.offset(0f, 9f, -7f),
            )
            return LayerDefinition.create(mesh, 64, 64)
        }

        /**
         * Mirror of the left layer, reaching x -8 with its 1-wide latch at that edge.
         */
        fun createRightLayer(): LayerDefinition {
            val mesh = MeshDefinition()
            val root = mesh.root
            root.addOrReplaceChild(
                "base",
                CubeListBuilder.create().texOffs(0, 19).addBox(-8f, 0f, -7f, 15f, 10f, 14f),
                PartPose.ZERO,
            )
            root.addOrReplaceChild(
                "lid",
                CubeListBuilder.create()
                    .addBox(-8f, 0f, 0f, 15f, 5f, 14f)
                    .addBox(-8f, -2f, 14f, 1f, 4f, 1f),
                PartPose.offset(0f, 9f, -7f),
            )
            return LayerDefinition.create(mesh, 64, 64)
        }

        /**
         * The block key picks the cached map and chestType picks one sprite from it.
         */
        fun getTexture(reference: Holder.Reference<*>, chestType: ChestType): SpriteId =
            reference.key().identifier().let { block ->
                TEXTURES.computeIfAbsent(block) {
                    // Strip the last "_" segment of the block path to get the shared texture base name
                    val key = block.withPath { it.substringBeforeLast("_") }
                    // For example, a block path of oak_chest becomes oak, giving oak_single,
                    // oak_left and oak_right before each goes through the chest sprite mapper.
                    mapOf(
                        ChestType.SINGLE to Sheets.CHEST_MAPPER.apply(key.withSuffix("_single")),
                        ChestType.LEFT to Sheets.CHEST_MAPPER.apply(key.withSuffix("_left")),
                        ChestType.RIGHT to Sheets.CHEST_MAPPER.apply(key.withSuffix("_right")),
                    )
                }[chestType]!!
            }
    }
}
