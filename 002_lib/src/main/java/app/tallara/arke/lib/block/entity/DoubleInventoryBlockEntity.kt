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
 * An [InventoryBlockEntity] that can be one half of a pair. Whenever its level or block state
 * changes it looks for its partner in [partnerDirection] and shares one [CachedDoubleBlock] with
 * it while both states point at each other.
 *
 * [E] is declared `out` so that a `DoubleInventoryBlockEntity<out E>` keeps a writable
 * [doubleCache], as [CachedDoubleBlock.unify] needs.
 */
abstract class DoubleInventoryBlockEntity<out E : DoubleInventoryBlockEntity<E>>(
    type: BlockEntityType<*>,
    pos: BlockPos,
    state: BlockState,
) : InventoryBlockEntity(type, pos, state) {
    var doubleCache: CachedDoubleBlock<@UnsafeVariance E>? = null

    /** This half's own slots, whether paired or not. */
    val ownAccess: Storage<ItemVariant>
        get() = super.itemAccess

    /** Both halves' slots while paired, else this half's own. */
    override val itemAccess: Storage<ItemVariant>
        get() = doubleCache?.itemAccess ?: ownAccess

    /** Where the other half lies for [state], or null when [state] is a single block. */
    protected abstract fun partnerDirection(state: BlockState): Direction?

    /** Whether this half's slots come first in the pair. */
    protected abstract fun isFirst(state: BlockState): Boolean

    override fun setLevel(level: Level) {
        super.setLevel(level)
        updatePair()
    }

    override fun setBlockState(state: BlockState) {
        super.setBlockState(state)
        updatePair()
    }

    @Suppress("UNCHECKED_CAST")
    private fun updatePair() {
        val level = level ?: return
        // The partner must be the same kind of block entity on the same block, pointing back here.
        val partner = partnerDirection(blockState)?.let { level.getBlockEntity(blockPos.relative(it)) }
            ?.takeIf { javaClass.isInstance(it) } as DoubleInventoryBlockEntity<E>?
        val paired = partner != null && partner.blockState.block == blockState.block &&
            partner.partnerDirection(partner.blockState)?.let { partner.blockPos.relative(it) } == blockPos

        val cache = doubleCache
        if (!paired) {
            cache?.unset()
            return
        }
        if (cache != null && (cache.first === partner || cache.second === partner)) return
        cache?.unset()
        partner!!.doubleCache?.unset()
        val self = this as E
        val other = partner as E
        (if (isFirst(blockState)) CachedDoubleBlock(self, other) else CachedDoubleBlock(other, self)).unify()
    }
}
