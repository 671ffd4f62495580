// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class Items {
	private static final ResourceKey<Item> AIR_KEY = ResourceKey.create(Registries.ITEM, Identifier.withDefaultNamespace("air"));
	public static final Item AIR = Registry.register(BuiltInRegistries.ITEM, AIR_KEY, new Item(new Item.Properties().setId(AIR_KEY)));
}
