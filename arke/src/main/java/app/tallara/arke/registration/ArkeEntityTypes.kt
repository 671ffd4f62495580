/*
 * Registers one chest minecart entity type per Arke chest block in the entity type registry. Each
 * type is keyed from its block's registry key with a "_minecart" suffix, and builds
 * ChestMinecartEntity instances bound to that block and a drop item supplier.
 */
package app.tallara.arke.registration

import app.tallara.arke.lib.entity.ChestMinecartEntity
import app.tallara.arke.lib.item.ChestMinecartItem
import app.tallara.arke.lib.registration.Registration
import app.tallara.arke.lib.registryKey
import app.tallara.arke.lib.withSuffix
import java.util.function.Supplier
import net.minecraft.core.registries.Registries
import net.minecraft.world.entity.Entity
import net.minecraft.world.entity.EntityType
import net.minecraft.world.entity.MobCategory
import net.minecraft.world.level.block.Block

object ArkeEntityTypes : Registration<EntityType<*>>("arke", Registries.ENTITY_TYPE) {
    // Chest Minecarts
    val OAK_CHEST_MINECART = chestMinecart(ArkeBlocks.OAK_CHEST) { EarlyModItems.OAK_CHEST_MINECART }
    /**
     * Each lambda defers reading EarlyModItems until its supplier is called, rather than when this
     * object is initialized.
     */
    val SPRUCE_CHEST_MINECART = chestMinecart(ArkeBlocks.SPRUCE_CHEST) { EarlyModItems.SPRUCE_CHEST_MINECART }
    val DARK_OAK_CHEST_MINECART = chestMinecart(ArkeBlocks.DARK_OAK_CHEST) { EarlyModItems.DARK_OAK_CHEST_MINECART }
    val CLASSIC_CHEST_MINECART = chestMinecart(ArkeBlocks.CLASSIC_CHEST) { EarlyModItems.CLASSIC_CHEST_MINECART }

    // Raw helper to construct an [EntityType.Builder]
    fun <T : Entity> entityTypeOf(category: MobCategory, factory: EntityType.EntityFactory<T>): EntityType.Builder<T> {
        // Only reorders arguments, since Builder.of takes the factory before the category.
        return EntityType.Builder.of(factory, category)
    }

    fun chestMinecart(block: Block, dropItem: Supplier<ChestMinecartItem<*>>): EntityType<ChestMinecartEntity> {
        // Every chest minecart gets MISC category, the same 0.98 by 0.7 hitbox and client tracking
        // range 8; only the block and drop item differ.
        return EntityType.register(castKey(block.registryKey()).withSuffix("_minecart"),
                entityTypeOf(MobCategory.MISC) { type, level -> ChestMinecartEntity(type, level, block, dropItem) }
                    .sized(0.98f, 0.7f)
                    .clientTrackingRange(8))
    }

}
