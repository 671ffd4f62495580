/*
 * Tests that the mod's chest and shulker box block entities, and their special item models, submit
 * the expected model, sprite, lid angle, openness and light. It also checks that built-in block
 * models include the mod's boxes and chests. Render follows the game's order: create the renderer
 * registered for the block entity's type, extract a render state from the block entity, then
 * submit that state into a fresh SubmitNodeStorage whose models and blocks lists are inspected.
 * item decodes special-model JSON with SpecialModelRenderers.CODEC, bakes it and submits it for an
 * empty stack. Openness comes from opening a chest with Game.use and then ticking block entities a
 * counted number of times.
 */
package app.tallara.arke

import app.tallara.arke.lib.block.misc.BlockColour
import app.tallara.arke.lib.block.misc.ChestType
import app.tallara.arke.lib.client.model.ChestModel
import app.tallara.arke.lib.client.render.*
import app.tallara.arke.registration.*
import com.google.gson.JsonParser
import com.mojang.blaze3d.vertex.PoseStack
import com.mojang.serialization.JsonOps
import net.fabricmc.fabric.api.resource.v1.ResourceLoader
import net.minecraft.client.Minecraft
import net.minecraft.client.color.block.BlockColors
import net.minecraft.client.model.geom.EntityModelSet
import net.minecraft.client.renderer.Sheets
import net.minecraft.client.renderer.SubmitNodeStorage
import net.minecraft.client.renderer.block.BuiltInBlockModels
import net.minecraft.client.renderer.block.model.SpecialBlockModelWrapper
import net.minecraft.client.renderer.blockentity.*
import net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState
import net.minecraft.client.renderer.special.*
import net.minecraft.client.renderer.state.level.CameraRenderState
import net.minecraft.client.renderer.texture.TextureAtlasSprite
import net.minecraft.client.resources.model.sprite.SpriteId
import net.minecraft.core.BlockPos
import net.minecraft.core.Direction
import net.minecraft.resources.Identifier
import net.minecraft.util.LightCoordsUtil
import net.minecraft.world.item.ItemStack
import net.minecraft.world.level.LightLayer
import net.minecraft.world.phys.Vec3
import kotlin.test.*

@Suppress("UNCHECKED_CAST")
class RenderTest {
    // A getter, so each use reads the atlas manager from the current Minecraft instance.
    private val atlas get() = Minecraft.getInstance().atlasManager
    private fun sprite(sheet: Identifier, id: String) = TextureAtlasSprite(sheet, Identifier.parse(id))

    /** The block entity at [pos] rendered as the game does: renderer, extracted state, submits. */
    private inner class Render(g: Game, pos: BlockPos) {
        // The !! makes a block entity type with no registered provider fail right here.
        val r = BlockEntityRenderers.PROVIDERS[g.level.getBlockEntity(pos)!!.type]!!
            .create(BlockEntityRendererProvider.Context(EntityModelSet.vanilla(), atlas)) as BlockEntityRenderer<*, BlockEntityRenderState>
        // The cast to Any lets the block entity at pos be passed without knowing its concrete
        // type. It is extracted at partial tick 1 with the camera at the origin.
        val s = r.createRenderState().also { (r as BlockEntityRenderer<Any, Any>).extractRenderState(g.level.getBlockEntity(pos)!!, it, 1f, Vec3.ZERO, null) }
        val out = SubmitNodeStorage().also { r.submit(s, PoseStack(), it, CameraRenderState()) }
    }

    private fun item(json: String) = SubmitNodeStorage().also {
        val r = SpecialModelRenderers.CODEC.parse(JsonOps.INSTANCE, JsonParser.parseString(json)).orThrow
            .bake(SpecialModelRenderer.BakingContext.Simple(EntityModelSet.vanilla(), atlas)) as SpecialModelRenderer<Any?>
        // The argument is extracted from an empty stack, so the output shows only what the JSON
        // itself configures.
        r.submit(r.extractArgument(ItemStack.EMPTY), PoseStack(), it, 0, 0, false, 0)
    }

    @Test
    fun `chests, shulker boxes and their items render with their model, lid and sprite`() {
        val g = Game()
        assertTrue(BlockEntityRenderers.PROVIDERS.keys.containsAll(listOf(ArkeBlockEntities.CHEST, ArkeBlockEntities.SHULKER_BOX)))
        val chest = BlockPos(0, 1, 0)
        // place turns the player to face WEST, the opposite of EAST, so the chest ends up facing
        // EAST as asserted below.
        g.place(ArkeItems.OAK_CHEST, chest, Direction.EAST)
        g.use(chest)
        // Openness rises 0.1 per tick. Two ticks here give 0.2, and three ticks in the next test
        // give 0.3.
        repeat(2) { g.level.tickBlockEntities() }
        Render(g, chest).run {
            val c = s as ChestRenderState
            assertEquals(listOf(ChestType.SINGLE, Direction.EAST, 0.2f), listOf(c.chestType, c.facing, c.openness))
            val m = out.models.single()
            assertSame((r as ChestBlockRenderer<*>).singleModel, m.model)
            // An opening lid is rotated with negative xRot.
            assertTrue((m.model as ChestModel).root().getChild("lid").xRot < 0)
            // An unpaired chest uses its _single sprite on the chest sheet.
            assertEquals(sprite(Sheets.CHEST_SHEET, "arke:entity/chest/oak_single"), m.sprite)
        }
        val box = BlockPos(0, 1, 3)
        g.place(ArkeItems.DYED_SHULKER_BOXES[BlockColour.RED]!!, box)
        assertEquals(sprite(Sheets.SHULKER_SHEET, "arke:entity/shulker/red_shulker_box"), Render(g, box).out.models.single().sprite)

        // The JSON texture id becomes the sprite id on the chest sheet unchanged.
        assertEquals(sprite(Sheets.CHEST_SHEET, "arke:c"), item("""{"type":"arke-lib:chest","texture":"arke:c"}""").models.single().sprite)
        item("""{"type":"arke-lib:shulker_box","texture":"arke:s","openness":0.5}""").models.single().run {
            assertEquals(sprite(Sheets.SHULKER_SHEET, "arke:s"), sprite)
            // The openness field reaches the submitted model as its state.
            assertEquals(0.5f, state)
        }
        // A block in a minecart submits one model plus the named block.
        item("""{"type":"arke-lib:block_in_minecart","block":{"Name":"arke:oak_chest"}}""").run {
            assertEquals(1, models.size)
            assertSame(ArkeBlocks.OAK_CHEST, blocks.single().state.block)
        }
        // The shadow-ui built-in pack is registered but starts disabled.
        assertFalse(ResourceLoader.BUILTIN_PACKS[Arke.id("shadow-ui")]!!.activationType.isEnabledByDefault)
    }

    @Test
    fun `both halves of a pair show the wider lid and the brighter light`() {
        val g = Game()
        val a = BlockPos(10, 1, 0)
        val b = BlockPos(11, 1, 0)
        g.place(ArkeItems.SPRUCE_CHEST, a)
        g.use(a)
        // Chest a reaches openness 0.3 before b is placed beside it to form the pair.
        repeat(3) { g.level.tickBlockEntities() }
        g.place(ArkeItems.SPRUCE_CHEST, b)
        // Only b gets block light 12.
        g.level.setBrightness(LightLayer.BLOCK, b, 12)
        val halves = listOf(a, b).map { Render(g, it).s as ChestRenderState }
        assertEquals(setOf(ChestType.LEFT, ChestType.RIGHT), halves.map { it.chestType }.toSet())
        halves.forEach {
            // Only a was opened, yet both halves report 0.3. Both also carry the light packed from
            // 12 and 15, so the pair shares the brighter values.
            assertEquals(0.3f, it.openness, 1e-6f)
            assertEquals(LightCoordsUtil.pack(12, 15), it.lightCoords)
        }
    }

    @Test
    fun `building the built-in block models adds every dyed box and wooden chest through the mixin`() {
        // Built only so the game is started before the block models are created.
        Game()
        val models = BuiltInBlockModels.createBlockModels(BlockColors())
        (ArkeBlocks.DYED_SHULKER_BOXES.values + ArkeBlocks.CHESTS).forEach { assertTrue(it.defaultBlockState() in models, "$it") }
        // The red box's default state maps to a shulker item renderer with the red sprite and
        // openness 0.
        val red = ArkeBlocks.DYED_SHULKER_BOXES[BlockColour.RED].defaultBlockState()
        assertEquals(
            ShulkerBoxItemModelRenderer.Unbaked(SpriteId(Sheets.SHULKER_SHEET, Identifier.parse("arke:entity/shulker/red_shulker_box")), 0f),
            (models[red] as SpecialBlockModelWrapper.Unbaked).specialModel,
        )
    }
}
