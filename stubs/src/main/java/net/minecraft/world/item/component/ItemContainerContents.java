// Stand-in for Minecraft class net.minecraft.world.item.component.ItemContainerContents: stacks stored in an item (only EMPTY is used).
package net.minecraft.world.item.component;

public final class ItemContainerContents {
    public static final ItemContainerContents EMPTY = new ItemContainerContents();

    private ItemContainerContents() {}
}
