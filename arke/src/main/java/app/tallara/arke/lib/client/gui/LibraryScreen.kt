package app.tallara.arke.lib.client.gui

import app.tallara.arke.lib.menu.LibraryMenu
import kotlin.jvm.optionals.getOrNull
import net.minecraft.client.Minecraft
import net.minecraft.client.gui.GuiGraphicsExtractor
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen
import net.minecraft.client.renderer.RenderPipelines
import net.minecraft.core.NonNullList
import net.minecraft.network.chat.Component
import net.minecraft.resources.Identifier
import net.minecraft.util.ARGB
import net.minecraft.world.entity.player.Inventory
import net.minecraft.world.entity.player.Player
import net.minecraft.world.inventory.Slot
import net.minecraft.world.item.ItemStack

/**
 * @param menu The menu used to place items in the slots of the GUI
 * @param playerInventory The inventory displayed in the slots within the Player Inventory
 * @param title The title of the GUI
 * @property texture The texture used to render this GUI
 * @property metadata Metadata derived from the texture file to aid in rendering the gui
 */
open class LibraryScreen<T : LibraryMenu>(
    menu: T,
    playerInventory: Inventory,
    title: Component,
    val texture: Identifier,
    val metadata: ArkeGUIMetadataSection,
) : AbstractContainerScreen<T>(
    menu,
    playerInventory,
    title,
    metadata.size.x,
    metadata.size.y,
) {
    companion object {
        fun loadMetadata(menu: LibraryMenu): Pair<Identifier, ArkeGUIMetadataSection> {
            // A menu textureId of "ns:furnace" resolves to
            // "ns:textures/gui/container/furnace.png".
            val textureId = menu.textureId.withPath { "textures/gui/container/$it.png" }
            // Fails fast: a missing texture throws NoSuchElementException and a missing metadata
            // section throws IllegalStateException, so the screen is never built without both.
            return Pair(
                textureId,
                Minecraft.getInstance().resourceManager.getResource(textureId).orElseThrow().metadata()
                    .getSection(ArkeGUIMetadataSection.TYPE)
                    .let {
                        if (it.isPresent) it.get() else throw IllegalStateException("Expected metadata for this gui")
                    })
        }

        fun <T : LibraryMenu> new(
            menu: T,
            playerInventory: Inventory,
            title: Component,
        ): LibraryScreen<T> {
            // The texture and its metadata are loaded before construction because the superclass
            // constructor already needs metadata.size for the image dimensions.
            val (textureId, metadata) = loadMetadata(menu)
            return LibraryScreen(menu, playerInventory, title, textureId, metadata)
        }
    }

    // Move the slots to the correct positions in both container and player inventory
    init {
        // Every slot is replaced by a shifted copy, keeping its container, containerSlot and
        // index, so the list order and slot lookups by index stay unchanged; the copy hands its
        // placement, pickup and take rules to the original slot.
        val slots = menu.slots
        menu.slots = NonNullList.create()
        slots.forEach {
            // Only slots backed by the menu's own container get the container offset; every other
            // slot, such as the player inventory, gets the inventory offset.
            val containerMetadata = if (it.container == menu.container) metadata.container else metadata.inventory
            val slot = object : Slot(
                it.container,
                it.containerSlot,
                it.x + containerMetadata.slotPos.x,
                it.y + containerMetadata.slotPos.y,
            ) {
                override fun mayPlace(stack: ItemStack) = it.mayPlace(stack)
                override fun getMaxStackSize(stack: ItemStack) = it.getMaxStackSize(stack)
                override fun mayPickup(player: Player) = it.mayPickup(player)
                override fun onTake(player: Player, stack: ItemStack) = it.onTake(player, stack)
            }
            // The copy keeps the original index so that clicks and sync packets still refer to the
            // same slot.
            slot.index = it.index
            menu.slots.add(slot)
        }
    }

    /**
     * Is the title of the container visible (has it been overridden)
     */
    val titleVisible = metadata.container.title.isPresent

    /**
     * Is the title of the player inventory visible (has it been overridden)
     */
    val inventoryTitleVisible = metadata.inventory.title.isPresent

    override fun extractLabels(
        graphics: GuiGraphicsExtractor,
        mouseX: Int,
        mouseY: Int,
    ) {
        // The title is drawn only when the metadata defines a position for it, so a GUI can hide a
        // label by omitting its title entry.
        if (titleVisible) {
            metadata.container.title.get().render(graphics, font, title)
        }
        if (inventoryTitleVisible) {
            metadata.inventory.title.get().render(graphics, font, playerInventoryTitle)
        }
    }

    /**
     * Render a highlight sprite of the metadata's size, centred on the slot
     */
    protected open fun extractSlotHighlight(graphics: GuiGraphicsExtractor, slot: Slot, texture: Identifier) {
        // The default 24x24 sprite covers the 16 pixel slot and 4 pixels on each side.
        val size = metadata.slotHighlight.size
        graphics.blitSprite(RenderPipelines.GUI_TEXTURED, texture, slot.x - (size.x - 16) / 2, slot.y - (size.y - 16) / 2, size.x, size.y)
    }

    override fun extractSlotHighlightBack(graphics: GuiGraphicsExtractor) {
        // Nothing is drawn when no slot is hovered or the metadata has no background highlight
        // texture.
        val hoveredSlot = hoveredSlot ?: return
        val texture = metadata.slotHighlight.backgroundTexture.getOrNull() ?: return
        if (hoveredSlot.isHighlightable) {
            extractSlotHighlight(graphics, hoveredSlot, texture)
        }
    }

    override fun extractSlotHighlightFront(graphics: GuiGraphicsExtractor) {
        // Nothing is drawn when no slot is hovered or the metadata has no foreground highlight
        // texture.
        val hoveredSlot = hoveredSlot ?: return
        val texture = metadata.slotHighlight.foregroundTexture.getOrNull() ?: return
        if (hoveredSlot.isHighlightable) {
            extractSlotHighlight(graphics, hoveredSlot, texture)
        }
    }

    /**
     * Render the parent background, then draw the GUI texture centered on the screen.
     */
    override fun extractBackground(
        graphics: GuiGraphicsExtractor,
        mouseX: Int,
        mouseY: Int,
        partialTick: Float,
    ) {
        super.extractBackground(graphics, mouseX, mouseY, partialTick)
        // A 400 pixel wide screen with a 176 pixel image gives left = 112. Integer division rounds
        // an odd remainder down.
        val left: Int = (width - imageWidth) / 2
        val top: Int = (height - imageHeight) / 2
        // Treats the texture as a 256x256 sheet and draws its top-left imageWidth x imageHeight
        // region, untinted.
        graphics.blit(
            RenderPipelines.GUI_TEXTURED,
            texture,
            left,
            top,
            0.0f,
            0f,
            imageWidth,
            imageHeight,
            256,
            256,
            ARGB.white(1.0f),
        )
    }
}
