/*
 * Places a mini chest with no block state properties of its own, keeping its contents in a
 * MiniChestBlockEntity.
 */
package app.tallara.arke.block

import app.tallara.arke.block.entity.MiniChestBlockEntity
import app.tallara.arke.lib.block.InventoryBlock
import net.minecraft.core.BlockPos
import net.minecraft.world.level.block.entity.BlockEntity
import net.minecraft.world.level.block.state.BlockBehaviour
import net.minecraft.world.level.block.state.BlockState

/** A one-slot chest, opened as a [app.tallara.arke.block.menu.MiniChestMenu]. */
class MiniChestBlock(properties: BlockBehaviour.Properties) : InventoryBlock(properties) {
    override fun newBlockEntity(pos: BlockPos, state: BlockState): BlockEntity = MiniChestBlockEntity(pos, state)
}
