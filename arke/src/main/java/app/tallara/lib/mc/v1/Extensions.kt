/*
 * Extension helpers for Minecraft registries: they build resource and tag keys under a registry
 * key, reach the built-in holders of blocks, items and block entity types, and register an object
 * under a key it already carries. The register functions read that key back from the holder or
 * from the block properties, so it must be set before registering, as the registration classes do
 * with bindKey or setId.
 */
package app.tallara.lib.mc.v1

import net.minecraft.core.Holder
import net.minecraft.core.Registry
import net.minecraft.core.registries.BuiltInRegistries
import net.minecraft.resources.Identifier
import net.minecraft.resources.ResourceKey
import net.minecraft.tags.TagKey
import net.minecraft.world.item.Item
import net.minecraft.world.level.block.Block
import net.minecraft.world.level.block.entity.BlockEntity
import net.minecraft.world.level.block.entity.BlockEntityType

/**
 * Reads the id stored in the block's properties and throws if none was set; BlockRegistration sets
 * it through setId.
 */
fun Block.registryKey(): ResourceKey<Block> = properties().blockIdOrThrow()

fun <V : Any> ResourceKey<Registry<V>>.key(id: Identifier): ResourceKey<V> {
	return ResourceKey.create(this, id)
}

fun <V : Any> ResourceKey<Registry<V>>.tagKey(id: Identifier): TagKey<V> {
	return TagKey.create(this, id)
}

fun Block.holder(): Holder.Reference<Block> {
	return this.builtInRegistryHolder()
}

fun Item.holder(): Holder.Reference<Item> {
	return this.builtInRegistryHolder()
}

fun BlockEntityType<*>.holder(): Holder.Reference<BlockEntityType<*>> {
	return this.builtInRegistryHolder()
}

fun <T : Item> T.register(): T {
	return Registry.register(BuiltInRegistries.ITEM, holder().key(), this)
}

fun <T : Block> T.register(): T {
	return Registry.register(BuiltInRegistries.BLOCK, registryKey(), this)
}

fun <T : BlockEntity> BlockEntityType<T>.register(): BlockEntityType<T> {
	return Registry.register(
		BuiltInRegistries.BLOCK_ENTITY_TYPE,
		holder().key(),
		this
	)
}
