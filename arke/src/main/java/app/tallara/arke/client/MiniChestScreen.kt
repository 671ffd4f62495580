/*
 * Draws the mini chest's screen at a larger size for the chest's own slot only: that slot's item
 * is drawn at 1.5 times size and its hover highlight grows to match, while player inventory slots
 * use the LibraryScreen drawing. The companion's new must load the GUI metadata section from the
 * menu's texture resource before the screen exists, since the highlight size comes from it.
 */
package app.tallara.arke.client

import app.tallara.arke.block.menu.MiniChestMenu
import app.tallara.arke.lib.client.gui.ArkeGUIMetadataSection
import app.tallara.arke.lib.client.gui.LibraryScreen
import net.minecraft.client.Minecraft
import net.minecraft.client.gui.GuiGraphicsExtractor
import net.minecraft.client.renderer.RenderPipelines
import net.minecraft.network.chat.Component
import net.minecraft.resources.Identifier
import net.minecraft.world.entity.player.Inventory
import net.minecraft.world.inventory.Slot

class MiniChestScreen(
    menu: MiniChestMenu, playerInventory: Inventory,
    title: Component,
    metadata: ArkeGUIMetadataSection,
    texture: Identifier
) : LibraryScreen<MiniChestMenu>(menu, playerInventory, title, texture, metadata) {

    /**
     * The chest's own slot gets the metadata's highlight grown by 8, as its 1.5x item is, while
     * player slots get the usual highlight of the metadata's size.
     */
    override fun extractSlotHighlight(graphics: GuiGraphicsExtractor, slot: Slot, texture: Identifier) {
        if (slot.container != menu.container) return super.extractSlotHighlight(graphics, slot, texture)
        // With a highlight size of 24, the box starts 8 left of slot.x and is 32 wide, so it is
        // centred on slot.x + 8, the same centre as the enlarged item.
        val size = metadata.slotHighlight.size
        graphics.blitSprite(RenderPipelines.GUI_TEXTURED, texture, slot.x - (size.x - 8) / 2, slot.y - (size.y - 8) / 2, size.x + 8, size.y + 8)
    }

    override fun extractSlot(
        graphics: GuiGraphicsExtractor,
        slot: Slot,
        mouseX: Int, mouseY: Int
    ) {
        if (slot.container == menu.container) {
            // The chest's own slot is drawn at 1.5x size
            val poseStack = graphics.pose()
            // The push and pop keep the translate and scale from carrying over into the slots
            // drawn after this one.
            poseStack.pushMatrix()
            poseStack.translate(slot.x + 0.5f, slot.y + 0.5f)
            // The two shifts net slot.x - 4 and slot.y - 4, so the 16 pixel item scaled to 24
            // spans slot.x - 4 to slot.x + 20 and stays centred on the normal slot.
            poseStack.translate(-4.5f, -4.5f)
            poseStack.scale(1.5f)
            graphics.item(slot.item, 0, 0)
            graphics.itemDecorations(this.font, slot.item, 0, 0)
            poseStack.popMatrix()
        } else {
            super.extractSlot(graphics, slot, mouseX, mouseY)
        }
    }

    companion object {
        fun new(
            menu: MiniChestMenu, playerInventory: Inventory,
            title: Component
        ): MiniChestScreen {
            // A textureId with path mini_chest becomes textures/gui/container/mini_chest.png in
            // the same namespace.
            val textureId = menu.textureId.withPath { "textures/gui/container/$it.png" }
            val metadata = Minecraft.getInstance()
                .resourceManager
                .getResource(textureId)
                .orElseThrow()
                .metadata()
                .getSection(ArkeGUIMetadataSection.TYPE)
            // A missing texture throws from orElseThrow and a texture without the section fails
            // this check, so no screen is ever built without metadata.
            check(metadata.isPresent) { "Expected metadata for this gui" }
            return MiniChestScreen(
                menu,
                playerInventory, title, metadata.get(), textureId
            )
        }
    }
}
