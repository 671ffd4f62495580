/*
 * Runs init on each registration object in a fixed sequence, then registers Fabric's sided item
 * storage lookup for three block entity types. That lookup casts each entity to
 * InventoryBlockEntity and returns its itemAccess, and throws if a registered type yields anything
 * else.
 */
package app.tallara.arke

import app.tallara.arke.lib.block.entity.InventoryBlockEntity
import app.tallara.arke.lib.registration.Registration
import app.tallara.arke.registration.ArkeBlockEntities
import app.tallara.arke.registration.ArkeBlocks
import app.tallara.arke.registration.ArkeEntityTypes
import app.tallara.arke.registration.ArkeItems
import app.tallara.arke.registration.ArkeMenus
import app.tallara.arke.registration.EarlyModItems
import net.fabricmc.api.ModInitializer
import net.fabricmc.fabric.api.transfer.v1.item.ItemStorage
import net.minecraft.resources.Identifier
import net.minecraft.world.level.block.entity.BlockEntity
import kotlin.reflect.cast

class Arke : ModInitializer {
    override fun onInitialize() {
        // init runs in list order, so block entities and menus are registered after the blocks and
        // items.
        for (register in listOf<Registration<*>>(ArkeBlocks, ArkeEntityTypes, EarlyModItems, ArkeItems, ArkeBlockEntities, ArkeMenus))
            register.init()

        // Expose the inventories of these block entities to Fabric's item transfer API
        ItemStorage.SIDED.registerForBlockEntities(
            { entity: BlockEntity, _ -> InventoryBlockEntity::class.cast(entity).itemAccess },
            ArkeBlockEntities.BARREL,
            ArkeBlockEntities.CLASSIC_CHEST,
            ArkeBlockEntities.SHULKER_BOX,
        )
    }

    companion object {
        const val MOD_ID = "arke"

        /**
         * Places a path under MOD_ID; for example, id("shadow-ui") yields arke:shadow-ui.
         */
        internal fun id(path: String): Identifier =
            Identifier.fromNamespaceAndPath(MOD_ID, path)
    }
}
