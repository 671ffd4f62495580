package app.tallara.arke.lib.block.misc

import app.tallara.arke.lib.block.entity.DoubleInventoryBlockEntity
import app.tallara.arke.lib.block.entity.InventoryBlockEntity

import net.fabricmc.fabric.api.transfer.v1.item.ItemVariant
import net.fabricmc.fabric.api.transfer.v1.storage.Storage
import net.fabricmc.fabric.api.transfer.v1.storage.base.CombinedStorage
import net.minecraft.world.CompoundContainer
import net.minecraft.world.Container

/**
 * This is an object that facilitates treating two neighbouring block
 * entities as one.
 *
 * The internal logic of ensuring that two block entities are `unified`
 * (so that they share the same `DoubleCache`) needs to be placed in any
 * block that is expected to be double.
 *
 * The [itemAccess] property implements the [Storage] interface, such
 * that inserting and taking items from both block entities can be
 * done in a streamlined fashion.
 *
 * @param first The first of the two block entities.
 * @param second The second of the two block entities.
 * */
class CachedDoubleBlock<E : DoubleInventoryBlockEntity<out E>>(
    val first: E,
    val second: E,
) {
    /**
     * The [Storage] property for accessing [ItemVariant]s.
     * */
    @Suppress("UNCHECKED_CAST")
    val itemAccess: CombinedStorage<ItemVariant, Storage<ItemVariant>> by lazy {
        // The order is first, then second, so insertions fill the first block entity before the
        // second. The list is built once, on first access.
        CombinedStorage(listOf(first.ownAccess, second.ownAccess))
    }

    /**
     * Also built lazily and then reused, so it always wraps the pair given at construction.
     */
    val container: CompoundContainer by lazy {
        CompoundContainer(first, second)
    }

    /**
     * Inline, so the lambda may return or suspend from the caller just as it could at the call
     * site.
     */
    inline fun <R> calculate(
        function: (first: E, second: E) -> R,
    ): R = function(first, second)

    /**
     * Sets this object as the shared double cache of both block
     * entities, marking them as unified.
     * */
    fun unify() {
        // Both block entities must point at the same instance; setting only one would leave the
        // pair disagreeing about being unified.
        first.doubleCache = this
        second.doubleCache = this
    }

    /**
     * Clears the double cache of both block entities, marking them
     * as _not_ unified.
     * */
    fun unset() {
        // Clears both sides even if only one was unified, so neither keeps a stale reference to
        // this pair.
        first.doubleCache = null
        second.doubleCache = null
    }
}
