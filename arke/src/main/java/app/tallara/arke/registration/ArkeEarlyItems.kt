/*
 * Builds four single-stacking chest minecart items, each tied to its matching entity type from
 * ArkeEntityTypes, and registers them in the item registry. Each item is built lazily on first
 * access, so the entity types it reads must exist by then.
 */
package app.tallara.arke.registration

import app.tallara.arke.Arke
import app.tallara.arke.lib.item.ChestMinecartItem
import net.minecraft.core.Registry
import net.minecraft.core.registries.BuiltInRegistries
import net.minecraft.core.registries.Registries
import net.minecraft.resources.ResourceKey
import net.minecraft.world.entity.Entity
import net.minecraft.world.entity.EntityType
import net.minecraft.world.item.Item

object ArkeEarlyItems {
  fun key(name: String): ResourceKey<Item> = ResourceKey.create(Registries.ITEM, Arke.id(name))

  val OAK_CHEST_MINECART by lazy { chestMinecart("oak", ArkeEntityTypes.OAK_CHEST_MINECART) }
  val SPRUCE_CHEST_MINECART by lazy { chestMinecart("spruce", ArkeEntityTypes.SPRUCE_CHEST_MINECART) }
  val DARK_OAK_CHEST_MINECART by lazy { chestMinecart("dark_oak", ArkeEntityTypes.DARK_OAK_CHEST_MINECART) }
  val CLASSIC_CHEST_MINECART by lazy { chestMinecart("classic", ArkeEntityTypes.CLASSIC_CHEST_MINECART) }
  /**
   * Reading this array builds all four items at once.
   */
  val CHEST_MINECARTS: Array<ChestMinecartItem<out Entity>> by lazy {
    arrayOf(OAK_CHEST_MINECART, SPRUCE_CHEST_MINECART, DARK_OAK_CHEST_MINECART, CLASSIC_CHEST_MINECART)
  }

  /**
   * For example, "oak" becomes key("oak_chest_minecart"), the same key init registers it under.
   */
  fun chestMinecart(name: String, entityType: EntityType<*>) = ChestMinecartItem(
    Item.Properties().stacksTo(1).setId(key(name + "_chest_minecart")),
    entityType,
  )

  /**
   * Keys here are written out by hand and must match the ids that chestMinecart set on each item's
   * properties.
   */
  fun init() {
    Registry.register(BuiltInRegistries.ITEM, key("oak_chest_minecart"), OAK_CHEST_MINECART)
    Registry.register(BuiltInRegistries.ITEM, key("spruce_chest_minecart"), SPRUCE_CHEST_MINECART)
    Registry.register(BuiltInRegistries.ITEM, key("dark_oak_chest_minecart"), DARK_OAK_CHEST_MINECART)
    Registry.register(BuiltInRegistries.ITEM, key("classic_chest_minecart"), CLASSIC_CHEST_MINECART)
  }
}
