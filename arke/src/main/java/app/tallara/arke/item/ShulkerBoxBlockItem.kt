/*
 * Gives the shulker box block item a colour-aware name and a cauldron interaction that washes the
 * colour off. The colour is read from the stack's BLOCK_STATE component first and otherwise from
 * the block's own colour. REMOVE_COLOUR writes BlockColour.NONE into that component, so later name
 * lookups see the washed colour instead of the block default.
 */
package app.tallara.arke.item

import app.tallara.arke.block.ShulkerBoxBlock
import app.tallara.arke.lib.block.misc.BlockColour
import net.minecraft.core.BlockPos
import net.minecraft.core.cauldron.CauldronInteraction
import net.minecraft.core.component.DataComponents
import net.minecraft.network.chat.Component
import net.minecraft.stats.Stats
import net.minecraft.world.InteractionHand
import net.minecraft.world.InteractionResult
import net.minecraft.world.entity.player.Player
import net.minecraft.world.item.BlockItem
import net.minecraft.world.item.Item
import net.minecraft.world.item.ItemStack
import net.minecraft.world.item.ItemUtils
import net.minecraft.world.item.component.BlockItemStateProperties
import net.minecraft.world.level.Level
import net.minecraft.world.level.block.LayeredCauldronBlock
import net.minecraft.world.level.block.state.BlockState

class ShulkerBoxBlockItem(block: ShulkerBoxBlock, properties: Item.Properties) :
    BlockItem(block, properties) {
    override fun getBlock(): ShulkerBoxBlock {
        return super.getBlock() as ShulkerBoxBlock
    }

    /**
     * Returning false keeps these boxes out of items that hold other items, so one box cannot be
     * stored inside another.
     */
    override fun canFitInsideContainerItems(): Boolean {
        return false
    }

    override fun getName(itemStack: ItemStack): Component {
        val colour = itemStack.get(DataComponents.BLOCK_STATE)
            ?.get(BlockColour.PROPERTY) ?: block.colour
        return Component.translatable(colour.insertInString("block.arke.", "shulker_box"))
    }

    companion object {
        val REMOVE_COLOUR: CauldronInteraction = CauldronInteraction { state: BlockState, level: Level, pos: BlockPos, player: Player, hand: InteractionHand, stack: ItemStack ->
            val colour =
                stack.get(DataComponents.BLOCK_STATE)?.get(BlockColour.PROPERTY) ?:
                (stack.item as ShulkerBoxBlockItem).block.colour

            // An uncoloured box is left to the cauldron's empty-hand handling, and nothing is used
            // up.
            if (colour === BlockColour.NONE) {
                InteractionResult.TRY_WITH_EMPTY_HAND
            } else {
                // The copy keeps the stack's other components, so the box's contents survive and
                // only the colour property changes.
                val cleaned = stack.copy()
                // A stack coloured only through its block default has no BLOCK_STATE component yet.
                cleaned.set(DataComponents.BLOCK_STATE, (cleaned.get(DataComponents.BLOCK_STATE) ?: BlockItemStateProperties.EMPTY)
                    .with(BlockColour.PROPERTY, BlockColour.NONE)
                )
                player.setItemInHand(hand, ItemUtils.createFilledResult(stack, player, cleaned, false))
                player.awardStat(Stats.CLEAN_SHULKER_BOX)
                // Each wash lowers the cauldron's fill level by one layer; the stat and the level
                // change happen only on this coloured path.
                LayeredCauldronBlock.lowerFillLevel(state, level, pos)
                InteractionResult.SUCCESS_SERVER
            }
        }
    }
}
