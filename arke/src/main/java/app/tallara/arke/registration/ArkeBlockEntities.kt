/*
 * Builds one block entity type per container kind, each shared by every block in its ArkeBlocks
 * group, and registers them. The types are built when this object is first touched, reading
 * ArkeBlocks at that moment. init only hands the finished types to the registry, and the block
 * classes compare against these same values in their tickers.
 */
package app.tallara.arke.registration

import app.tallara.arke.block.entity.ChestBlockEntity
import app.tallara.arke.block.entity.ClassicChestBlockEntity
import app.tallara.arke.block.entity.MiniChestBlockEntity
import app.tallara.arke.block.entity.ShulkerBoxBlockEntity
import app.tallara.arke.block.entity.TallBarrelBlockEntity
import app.tallara.arke.lib.register
import app.tallara.arke.lib.registration.Registration
import net.fabricmc.fabric.api.`object`.builder.v1.block.entity.FabricBlockEntityTypeBuilder
import net.minecraft.core.registries.BuiltInRegistries
import net.minecraft.core.registries.Registries
import net.minecraft.world.level.block.Block
import net.minecraft.world.level.block.entity.BlockEntity
import net.minecraft.world.level.block.entity.BlockEntityType

/**
 * Block entity types over the blocks in [ArkeBlocks], registered in [init].
 */
object ArkeBlockEntities : Registration<BlockEntityType<*>>("arke", Registries.BLOCK_ENTITY_TYPE) {
    val BARREL = type(::TallBarrelBlockEntity, *ArkeBlocks.BARRELS)
    val CHEST = type(::ChestBlockEntity, *ArkeBlocks.CHESTS)
    val CLASSIC_CHEST = type(::ClassicChestBlockEntity, ArkeBlocks.CLASSIC_CHEST)
    /**
     * Only the dyed boxes in the map are bound to this type.
     */
    val SHULKER_BOX = type(::ShulkerBoxBlockEntity, *ArkeBlocks.DYED_SHULKER_BOXES.values.toTypedArray())
    val MINI_CHEST = type(::MiniChestBlockEntity, ArkeBlocks.MINI_CHEST)

    /**
     * The spread at each call turns an ArkeBlocks array into the builder's list of blocks for that
     * type.
     */
    private fun <T : BlockEntity> type(factory: FabricBlockEntityTypeBuilder.Factory<T>, vararg blocks: Block): BlockEntityType<T> =
        FabricBlockEntityTypeBuilder.create(factory, *blocks).build()

    /**
     * Registers the five types built above, each under its own key.
     */
    override fun init() {
        BuiltInRegistries.BLOCK_ENTITY_TYPE.register(key("barrel"), BARREL)
        BuiltInRegistries.BLOCK_ENTITY_TYPE.register(key("chest"), CHEST)
        BuiltInRegistries.BLOCK_ENTITY_TYPE.register(key("classic_chest"), CLASSIC_CHEST)
        BuiltInRegistries.BLOCK_ENTITY_TYPE.register(key("shulker_box"), SHULKER_BOX)
        BuiltInRegistries.BLOCK_ENTITY_TYPE.register(key("mini_chest"), MINI_CHEST)
    }
}
