// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
	private final Builder builder;
	private List<ItemStack> displayItems = List.of();

	CreativeModeTab(Builder builder) { this.builder = builder; }
	public Component getDisplayName() { return builder.displayName; }
	public ItemStack getIconItem() { return builder.icon.get(); }
	public void buildContents(ItemDisplayParameters parameters) {
		List<ItemStack> items = new ArrayList<>();
		// Stacks are added as given here; Minecraft throws on a count other than one or on a
		// duplicate stack, and skips disabled items.
		builder.generator.accept(parameters, items::add);
		displayItems = items;
	}
	public List<ItemStack> getDisplayItems() { return displayItems; }

	public static class Builder {
		private DisplayItemsGenerator generator;
		private Component displayName;
		private Supplier<ItemStack> icon;

		public Builder title(Component displayName) { this.displayName = displayName; return this; }
		public Builder icon(Supplier<ItemStack> icon) { this.icon = icon; return this; }
		public Builder displayItems(DisplayItemsGenerator generator) { this.generator = generator; return this; }
		public CreativeModeTab build() { return new CreativeModeTab(this); }
	}

	public interface DisplayItemsGenerator {
		void accept(ItemDisplayParameters parameters, Output output);
	}

	public record ItemDisplayParameters(FeatureFlagSet enabledFeatures, boolean hasPermissions) {}

	public interface Output {
		void accept(ItemStack stack);
		default void accept(ItemLike item) { accept(new ItemStack(item)); }
	}
}
