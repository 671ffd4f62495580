/*
 * Attaches client rendering and UI to objects registered in common code. It registers block entity
 * renderers for shulker boxes and chests, and a screen factory for the mini chest menu. Each of
 * the four chest minecart entity types gets the vanilla minecart renderer with the chest minecart
 * model layer. It also subscribes addBuiltinBlockModels to ArkeLibClient's SPECIAL_RENDERER_ADD
 * event, which supplies special models for dyed shulker boxes and chests, and it registers a
 * built-in resource pack.
 */
package app.tallara.arke

import app.tallara.arke.client.MiniChestScreen
import app.tallara.arke.lib.block.misc.ChestType
import app.tallara.arke.lib.client.ArkeLibClient
import app.tallara.arke.lib.client.model.ChestModel
import app.tallara.arke.lib.client.model.ShulkerBoxModel
import app.tallara.arke.lib.client.render.ChestBlockRenderer
import app.tallara.arke.lib.client.render.ChestItemModelRenderer
import app.tallara.arke.lib.client.render.ShulkerBoxItemModelRenderer
import app.tallara.arke.lib.client.render.ShulkerBoxRenderer
import app.tallara.lib.mc.v1.holder
import app.tallara.arke.registration.ArkeBlockEntities
import app.tallara.arke.registration.ArkeBlocks
import app.tallara.arke.registration.ArkeEntityTypes
import app.tallara.arke.registration.ArkeItems
import app.tallara.arke.registration.ArkeMenus
import net.fabricmc.api.ClientModInitializer
import net.fabricmc.fabric.api.resource.v1.ResourceLoader
import net.fabricmc.fabric.api.resource.v1.pack.PackActivationType
import net.fabricmc.loader.api.FabricLoader
import net.minecraft.client.color.block.BlockColors
import net.minecraft.client.gui.screens.MenuScreens
import net.minecraft.client.model.geom.ModelLayers
import net.minecraft.client.renderer.block.BuiltInBlockModels
import net.minecraft.client.renderer.block.model.SpecialBlockModelWrapper
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers
import net.minecraft.client.renderer.entity.EntityRenderers
import net.minecraft.client.renderer.entity.MinecartRenderer
import net.minecraft.network.chat.Component
import java.util.Optional

class ArkeClient : ClientModInitializer {
    override fun onInitializeClient() {
        BlockEntityRenderers.register(ArkeBlockEntities.SHULKER_BOX, ::ShulkerBoxRenderer)
        // The lambda passes the menu, inventory and title that MenuScreens supplies to
        // MiniChestScreen.new instead of using a constructor reference.
        MenuScreens.register(ArkeMenus.MINI_CHEST) { menu, inventory, title -> MiniChestScreen.new(menu, inventory, title) }
        BlockEntityRenderers.register(ArkeBlockEntities.CHEST) { ChestBlockRenderer(it) }

        // All four minecart types share the vanilla chest minecart layer, so they render with the
        // same model.
        EntityRenderers.register(ArkeEntityTypes.OAK_CHEST_MINECART) { MinecartRenderer(it, ModelLayers.CHEST_MINECART) }
        EntityRenderers.register(ArkeEntityTypes.SPRUCE_CHEST_MINECART) { MinecartRenderer(it, ModelLayers.CHEST_MINECART) }
        EntityRenderers.register(ArkeEntityTypes.DARK_OAK_CHEST_MINECART) { MinecartRenderer(it, ModelLayers.CHEST_MINECART) }
        EntityRenderers.register(ArkeEntityTypes.CLASSIC_CHEST_MINECART) { MinecartRenderer(it, ModelLayers.CHEST_MINECART) }

        ArkeLibClient.SPECIAL_RENDERER_ADD.register(Companion::addBuiltinBlockModels)

        // Registers arke:shadow-ui as a built-in pack with a translatable display name, and NORMAL
        // activation leaves it for the player to enable. orElseThrow fails client initialization
        // if no mod container with id "arke" is loaded.
        ResourceLoader.registerBuiltinPack(Arke.id("shadow-ui"), FabricLoader.getInstance().getModContainer("arke").orElseThrow(), Component.translatable("resourcepacks.arke.shadow-ui"), PackActivationType.NORMAL)
    }

    companion object {
        fun addBuiltinBlockModels(builder: BuiltInBlockModels.Builder) {
            // Each dyed shulker box block gets a special model whose texture comes from the undyed
            // shulker box holder plus that entry's colour, so one base block supplies every colour
            // variant.
            ArkeItems.DYED_SHULKER_BOXES.forEach { (colour, item) ->
                builder.put(
                    SpecialBlockModelWrapper.Unbaked(
                        ShulkerBoxItemModelRenderer.Unbaked(
                            ShulkerBoxModel.getTexture(ArkeBlocks.UNDYED_SHULKER_BOX.holder(), colour),
                            0f,
                        ),
                        Optional.empty(),
                    ),
                    item.block,
                )
            }

            ArkeBlocks.CHESTS.forEach {
                // Each chest block passes its own holder with ChestType.SINGLE, so its registered
                // model always uses the single-chest texture.
                builder.put(
                    SpecialBlockModelWrapper.Unbaked(
                        ChestItemModelRenderer.Unbaked(
                            ChestModel.getTexture(
                                it.holder(),
                                ChestType.SINGLE,
                            ),
                            0f,
                        ),
                        Optional.empty(),
                    ),
                    it,
                )
            }
        }
    }
}
