// Stand-in for Minecraft.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.*;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen implements MenuAccess<T> {
	protected int imageWidth, imageHeight, leftPos, topPos;
	protected final T menu;
	protected final Component playerInventoryTitle = Component.translatable("container.inventory");
	protected Slot hoveredSlot;

	public AbstractContainerScreen(T menu, Inventory inventory, Component title, int imageWidth, int imageHeight) {
		super(title);
		this.menu = menu;
		this.imageWidth = imageWidth;
		this.imageHeight = imageHeight;
	}

	@Override
	public T getMenu() { return menu; }

	@Override
	protected void init() {
		leftPos = (width - imageWidth) / 2;
		topPos = (height - imageHeight) / 2;
	}

	/**
	 * Only background, slots and labels; the game also draws tooltips and the carried item.
	 */
	public void extract(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
		extractBackground(graphics, mouseX, mouseY, partialTick);
		graphics.pose().pushMatrix();
		graphics.pose().translate(leftPos, topPos);
		hoveredSlot = null;
		for (Slot slot : menu.slots) {
			int x = mouseX - leftPos - slot.x, y = mouseY - topPos - slot.y;
			if (hoveredSlot == null && x >= -1 && x < 17 && y >= -1 && y < 17) hoveredSlot = slot;
		}
		extractSlotHighlightBack(graphics);
		for (Slot slot : menu.slots) extractSlot(graphics, slot, mouseX, mouseY);
		extractSlotHighlightFront(graphics);
		extractLabels(graphics, mouseX, mouseY);
		graphics.pose().popMatrix();
	}

	protected void extractSlotHighlightBack(GuiGraphicsExtractor graphics) {}

	protected void extractSlotHighlightFront(GuiGraphicsExtractor graphics) {}

	protected void extractSlot(GuiGraphicsExtractor graphics, Slot slot, int mouseX, int mouseY) {
		graphics.item(slot.getItem(), slot.x, slot.y);
		graphics.itemDecorations(font, slot.getItem(), slot.x, slot.y);
	}

	protected void extractLabels(GuiGraphicsExtractor graphics, int mouseX, int mouseY) {}
}
