/*
 * Client entry point that registers this library's client-side pieces once at startup. It
 * registers chest and shulker box model layers, maps item renderer codecs to ids, and binds both
 * library menu types to LibraryScreen. It also exposes an event whose listeners add entries to a
 * BuiltInBlockModels builder.
 */
package app.tallara.arke.lib.client

import app.tallara.arke.lib.ArkeLib
import app.tallara.arke.lib.client.gui.LibraryScreen
import app.tallara.arke.lib.client.model.ChestModel
import app.tallara.arke.lib.client.model.ShulkerBoxModel
import app.tallara.arke.lib.client.render.ChestItemModelRenderer
import app.tallara.arke.lib.client.render.ShulkerBoxItemModelRenderer
import app.tallara.arke.lib.client.render.SpecialMinecartItemRenderer
import app.tallara.arke.lib.registration.LibMenus

import kotlin.jvm.JvmField

import net.fabricmc.api.ClientModInitializer
import net.fabricmc.fabric.api.client.rendering.v1.ModelLayerRegistry
import net.fabricmc.fabric.api.event.Event
import net.fabricmc.fabric.api.event.EventFactory
import net.minecraft.client.gui.screens.MenuScreens
import net.minecraft.client.renderer.special.SpecialModelRenderers

class ArkeLibClient : ClientModInitializer {
    override fun onInitializeClient() {

        // Each layer location gets its layer-definition function, so those models can be baked
        // from these definitions; the chest needs three layers: single, left and right.
        ModelLayerRegistry.registerModelLayer(ShulkerBoxModel.MODEL_LAYER, ShulkerBoxModel::createLayer)
        ModelLayerRegistry.registerModelLayer(ChestModel.SINGLE_MODEL_LAYER, ChestModel::createSingleLayer)
        ModelLayerRegistry.registerModelLayer(ChestModel.LEFT_MODEL_LAYER, ChestModel::createLeftLayer)
        ModelLayerRegistry.registerModelLayer(ChestModel.RIGHT_MODEL_LAYER, ChestModel::createRightLayer)

        // Putting each codec under an id from ArkeLib.id lets an item model definition that names
        // that id decode into the matching unbaked renderer.
        SpecialModelRenderers.ID_MAPPER.put(ArkeLib.id("shulker_box"), ShulkerBoxItemModelRenderer.Unbaked.CODEC)
        SpecialModelRenderers.ID_MAPPER.put(ArkeLib.id("block_in_minecart"), SpecialMinecartItemRenderer.Unbaked.CODEC)
        SpecialModelRenderers.ID_MAPPER.put(ArkeLib.id("chest"), ChestItemModelRenderer.Unbaked.CODEC)

        // Binds the menu type to a screen factory, so the client opens LibraryScreen when a menu
        // of this type is opened.
        MenuScreens.register(LibMenus.GENERIC_CONTAINER) { menu, playerInv, title ->
            LibraryScreen.new(menu, playerInv, title)
        }

        // The shulker menu type uses the same screen factory as the generic container.
        MenuScreens.register(LibMenus.SHULKER_CONTAINER) { menu, playerInv, title ->
            LibraryScreen.new(menu, playerInv, title)
        }
    }

    companion object {
        /**
         * JvmField exposes the event as a plain static field, so Java code can read it without
         * going through the companion.
         */
        @JvmField
        val SPECIAL_RENDERER_ADD: Event<AddSpecialRendererEvent> = EventFactory.createArrayBacked(
            AddSpecialRendererEvent::class.java
        ) {
            // The array-backed invoker receives the current listener array and passes the caller's
            // one builder to every listener in registration order; with no listeners, the call
            // does nothing.
            AddSpecialRendererEvent { builder ->
                for (event in it) {
                    event.addRenderers(builder)
                }
            }
        }
    }
}
