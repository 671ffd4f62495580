package app.tallara.arke.item

import net.minecraft.world.item.BlockItem
import net.minecraft.world.item.Item
import net.minecraft.world.level.block.Block

/**
 * Open so coloured shulker box items can share the container rule.
 */
open class ColorlessShulkerBoxBlockItem(block: Block, properties: Item.Properties) : BlockItem(block, properties) {
  // Keeps shulker boxes from being stored inside other container items
  override fun canFitInsideContainerItems(): Boolean = false
}
