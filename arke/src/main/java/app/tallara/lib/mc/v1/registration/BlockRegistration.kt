/*
 * Creates blocks whose properties carry their registry key and whose built-in holder is bound to
 * that same key; the name overload only derives the key and then delegates.
 */
package app.tallara.lib.mc.v1.registration

import app.tallara.arke.lib.registration.Registration
import app.tallara.lib.mc.v1.holder
import net.minecraft.core.registries.Registries
import net.minecraft.resources.ResourceKey
import net.minecraft.world.level.block.Block
import net.minecraft.world.level.block.state.BlockBehaviour

open class BlockRegistration(modId: String) : Registration<Block>(modId, Registries.BLOCK) {

	fun <B : Block> block(
		name: String,
		properties: BlockBehaviour.Properties = BlockBehaviour.Properties.of(),
		makeBlock: (BlockBehaviour.Properties) -> B
	): B = block(key(name), properties, makeBlock)

	fun <B : Block> block(
		key: ResourceKey<Block>,
		properties: BlockBehaviour.Properties = BlockBehaviour.Properties.of(),
		makeBlock: (BlockBehaviour.Properties) -> B
	): B = makeBlock(
		properties.setId(key)
	).also {
		// setId runs before makeBlock, so the new block keeps the key in its properties, where
		// Block.registryKey reads it back.
		it.holder().bindKey(key)
	}
}
