/*
 * Builds one chest minecart item per wood or style variant and ties each to its matching entity
 * type from ArkeEntityTypes. Each item is created and registered only the first time its property
 * is read, so registration follows the order of first access.
 */
package app.tallara.arke.registration

import app.tallara.arke.lib.item.ChestMinecartItem
import app.tallara.arke.lib.register
import app.tallara.arke.lib.registration.Registration

import net.minecraft.core.registries.BuiltInRegistries
import net.minecraft.core.registries.Registries
import net.minecraft.world.entity.EntityType
import net.minecraft.world.item.Item

@Suppress("UnstableApiUsage")
object EarlyModItems: Registration<Item>("arke", Registries.ITEM) {
    /**
     * Reading a property a second time returns the cached item, so each variant is registered at
     * most once.
     */
    val OAK_CHEST_MINECART: ChestMinecartItem<*> by lazy { chestMinecart("oak", ArkeEntityTypes.OAK_CHEST_MINECART) }
    val SPRUCE_CHEST_MINECART: ChestMinecartItem<*> by lazy { chestMinecart("spruce", ArkeEntityTypes.SPRUCE_CHEST_MINECART) }
    val DARK_OAK_CHEST_MINECART: ChestMinecartItem<*> by lazy { chestMinecart("dark_oak", ArkeEntityTypes.DARK_OAK_CHEST_MINECART) }
    val CLASSIC_CHEST_MINECART: ChestMinecartItem<*> by lazy {
        chestMinecart("classic", ArkeEntityTypes.CLASSIC_CHEST_MINECART)
    }

    /**
     * Evaluating this forces all four lazy items, registering each on first access.
     */
    val CHEST_MINECARTS by lazy {
        arrayOf(
            OAK_CHEST_MINECART,
            SPRUCE_CHEST_MINECART,
            DARK_OAK_CHEST_MINECART,
            CLASSIC_CHEST_MINECART,
        )
    }

    fun chestMinecart(name: String, entityType: EntityType<*>): ChestMinecartItem<*> {
        // For example, "dark_oak" gives the path "dark_oak_chest_minecart".
        val key = key("${name}_chest_minecart")
        // The properties carry the same key that the item is registered under below.
        val properties = Item.Properties().setId(key).stacksTo(1)
        return BuiltInRegistries.ITEM.register(key, ChestMinecartItem(properties, entityType))
    }
}
