/*
 * Builds block entity types through Fabric's builder and binds each new type's built-in holder to
 * a registry key, so the register extension can later read that key back. The name overload gets
 * its key from the inherited key function, then spreads the block array into the vararg of the key
 * overload.
 */
package app.tallara.lib.mc.v1.registration

import app.tallara.arke.lib.registration.Registration
import app.tallara.lib.mc.v1.holder
import net.fabricmc.fabric.api.`object`.builder.v1.block.entity.FabricBlockEntityTypeBuilder
import net.minecraft.core.registries.Registries
import net.minecraft.resources.ResourceKey
import net.minecraft.world.level.block.Block
import net.minecraft.world.level.block.entity.BlockEntity
import net.minecraft.world.level.block.entity.BlockEntityType

open class BlockEntityRegistration(modId: String) :
	Registration<BlockEntityType<*>>(modId, Registries.BLOCK_ENTITY_TYPE) {

	fun <T : BlockEntity> type(
		name: String,
		blocks: Array<Block>,
		factory: FabricBlockEntityTypeBuilder.Factory<T>
	): BlockEntityType<T> =
		type(key(name), *blocks, factory = factory)

	fun <T : BlockEntity> type(
		key: ResourceKey<BlockEntityType<*>>,
		vararg blocks: Block,
		factory: FabricBlockEntityTypeBuilder.Factory<T>
	): BlockEntityType<T> {
		return FabricBlockEntityTypeBuilder.create(factory, *blocks).build().also {
			it.holder().bindKey(key)
		}
	}
}
