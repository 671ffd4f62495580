// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.core.component.DataComponents;
import java.util.function.UnaryOperator;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
	public static final EntityType<ItemEntity> ITEM = register("item", Builder.of(ItemEntity::new, MobCategory.MISC));
	public static final EntityType<Player> PLAYER = register("player", Builder.<Player>of((t, l) -> null, MobCategory.MISC));
	private final EntityFactory<T> factory;
	private final String descriptionId;

	private EntityType(EntityFactory<T> factory, Identifier id) { this.factory = factory; descriptionId = "entity." + id.getNamespace() + "." + id.getPath(); }
	private static <T extends Entity> EntityType<T> register(String id, Builder<T> builder) { return register(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.withDefaultNamespace(id)), builder); }
	public static <T extends Entity> EntityType<T> register(ResourceKey<EntityType<?>> key, Builder<T> builder) { return Registry.register(BuiltInRegistries.ENTITY_TYPE, key, builder.build(key)); }
	/**
	 * Copies only the custom name here; Minecraft also applies the stack's entity data and other
	 * components.
	 */
	public static UnaryOperator<Entity> createDefaultStackConfig(Level level, ItemStack stack, LivingEntity user) {
		return entity -> {
			if (stack.has(DataComponents.CUSTOM_NAME)) entity.setCustomName(stack.get(DataComponents.CUSTOM_NAME));
			return entity;
		};
	}
	public T create(Level level, EntitySpawnReason reason) { return factory.create(this, level); }
	public Component getDescription() { return Component.translatable(descriptionId); }

	public interface EntityFactory<T extends Entity> {
		T create(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;

		private Builder(EntityFactory<T> factory) { this.factory = factory; }
		/**
		 * The category, size and tracking range are dropped here; Minecraft keeps them on the
		 * type.
		 */
		public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }
		public Builder<T> sized(float width, float height) { return this; }
		public Builder<T> clientTrackingRange(int range) { return this; }
		public EntityType<T> build(ResourceKey<EntityType<?>> key) { return new EntityType<>(factory, key.identifier()); }
	}
}
