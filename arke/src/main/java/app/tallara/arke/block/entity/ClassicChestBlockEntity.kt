package app.tallara.arke.block.entity

import app.tallara.arke.lib.block.entity.InventoryBlockEntity
import app.tallara.arke.registration.ArkeBlockEntities
import net.minecraft.core.BlockPos
import net.minecraft.world.level.block.state.BlockState

/** The classic chest's 27 slots. */
class ClassicChestBlockEntity(
    pos: BlockPos,
    state: BlockState,
) : InventoryBlockEntity(ArkeBlockEntities.CLASSIC_CHEST, pos, state)
