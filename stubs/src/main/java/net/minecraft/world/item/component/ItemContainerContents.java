// Stand-in for Minecraft.
package net.minecraft.world.item.component;

/**
 * This stub carries no items at all, unlike Minecraft, which holds a list of slot contents.
 */
public final class ItemContainerContents {
	public static final ItemContainerContents EMPTY = new ItemContainerContents();

	private ItemContainerContents() {}
}
