/*
 * Creates items whose properties carry their registry key and whose built-in holder is bound to
 * that same key; block items reuse the key of their block. Every overload ends in the key-based
 * item function, which calls setId on the properties before invoking the item factory.
 */
package app.tallara.lib.mc.v1.registration

import app.tallara.arke.lib.registration.Registration
import app.tallara.lib.mc.v1.holder
import net.minecraft.core.registries.Registries
import net.minecraft.resources.ResourceKey
import net.minecraft.world.item.BlockItem
import net.minecraft.world.item.Item
import net.minecraft.world.level.block.Block

open class ItemRegistration(modId: String) : Registration<Item>(modId, Registries.ITEM) {

	/**
	 * The default factory is curried: given the block, it returns a function that builds a plain
	 * BlockItem from the properties.
	 */
	fun block(
		block: Block,
		properties: Item.Properties = Item.Properties()
	): BlockItem = block(block, properties) { block -> { properties -> BlockItem(block, properties) } }

	fun <B : Block, I : BlockItem> block(
		block: B,
		properties: Item.Properties = Item.Properties(),
		makeItem: (B) -> ((Item.Properties) -> I)
	): I {
		// the block's registry key is reused as the item's key
		val key: ResourceKey<Item> = castKey(block.holder().key())
		// The block's holder key must already be bound, as BlockRegistration.block does, or key()
		// fails; useBlockDescriptionPrefix makes the item take its block's description.
		return item(key, properties.useBlockDescriptionPrefix(), makeItem(block))
	}

	fun <I : Item> item(
		name: String,
		properties: Item.Properties = Item.Properties(),
		makeItem: (Item.Properties) -> I
	): I = item(key(name), properties, makeItem)

	fun <I : Item> item(
		key: ResourceKey<Item>,
		properties: Item.Properties = Item.Properties(),
		makeItem: (Item.Properties) -> I
	): I = makeItem(
		properties.setId(key)
	).also {
		it.holder().bindKey(key)
	}
}
