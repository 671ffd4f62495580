package app.tallara.arke.lib.block.entity

import app.tallara.arke.lib.block.misc.CachedDoubleBlock
import net.fabricmc.fabric.api.transfer.v1.item.ItemVariant
import net.fabricmc.fabric.api.transfer.v1.storage.Storage
import net.minecraft.core.BlockPos
import net.minecraft.core.Direction
import net.minecraft.world.level.Level
import net.minecraft.world.level.block.entity.BlockEntityType
import net.minecraft.world.level.block.state.BlockState

/**
 * An [InventoryBlockEntity] that can be one half of a pair: whenever its level or block state is
 * set, it shares one [CachedDoubleBlock] with the half in [partnerDirection] if that half points
 * back at it, and drops the shared cache otherwise.
 *
 * [E] is `out` so that [CachedDoubleBlock.unify] can still write [doubleCache] through a
 * `DoubleInventoryBlockEntity<out E>`.
 */
abstract class DoubleInventoryBlockEntity<out E : DoubleInventoryBlockEntity<E>>(
    type: BlockEntityType<*>,
    pos: BlockPos,
    state: BlockState,
) : InventoryBlockEntity(type, pos, state) {
    /**
     * Null while unpaired; while paired, both halves hold the same instance.
     */
    var doubleCache: CachedDoubleBlock<@UnsafeVariance E>? = null

    /** This half's own slots, paired or not. */
    val ownAccess: Storage<ItemVariant>
        get() = super.itemAccess

    /**
     * While paired, hoppers and pipes on either half see the combined storage of the pair.
     */
    override val itemAccess: Storage<ItemVariant>
        get() = doubleCache?.itemAccess ?: ownAccess

    /** Where the other half lies for [state], or null for a single block. */
    protected abstract fun partnerDirection(state: BlockState): Direction?

    /** Whether this half's slots come first in the pair. */
    protected abstract fun isFirst(state: BlockState): Boolean

    override fun setLevel(level: Level) {
        super.setLevel(level)
        // updatePair reads level and blockState, so it must run after the superclass stores the
        // new value.
        updatePair()
    }

    override fun setBlockState(state: BlockState) {
        super.setBlockState(state)
        updatePair()
    }

    @Suppress("UNCHECKED_CAST")
    private fun updatePair() {
        // Nothing is paired before a level is set.
        val level = level ?: return
        val partner = partnerDirection(blockState)?.let { level.getBlockEntity(blockPos.relative(it)) }
            ?.takeIf { javaClass.isInstance(it) } as E?
        val paired = partner != null && partner.blockState.block == blockState.block &&
            partner.partnerDirection(partner.blockState)?.let { partner.blockPos.relative(it) } == blockPos
        val cache = doubleCache
        // Already paired with this same partner: the existing cache is kept instead of being
        // rebuilt.
        if (paired && cache != null && (cache.first === partner || cache.second === partner)) return

        cache?.unset()
        if (!paired) return
        // The partner's old pairing is dropped first, so no half is left in two pairs.
        partner!!.doubleCache?.unset()
        (if (isFirst(blockState)) CachedDoubleBlock(this as E, partner) else CachedDoubleBlock(partner, this as E)).unify()
    }
}
