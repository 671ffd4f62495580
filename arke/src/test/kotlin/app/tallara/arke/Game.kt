package app.tallara.arke

import net.fabricmc.loader.impl.Host
import net.minecraft.core.BlockPos
import net.minecraft.core.Direction
import net.minecraft.server.level.ServerLevel
import net.minecraft.server.level.ServerPlayer
import net.minecraft.world.InteractionHand
import net.minecraft.world.InteractionResult
import net.minecraft.world.item.ItemStack
import net.minecraft.world.level.ItemLike
import net.minecraft.world.level.block.Blocks
import net.minecraft.world.phys.BlockHitResult
import net.minecraft.world.phys.Vec3

/** A fresh level and player in a game started the way the loader starts it. */
class Game {
    init {
        // Declared before level and player because Kotlin runs initializers in declaration order,
        // so the game is started before either is built.
        Host.start()
    }

    val level = ServerLevel()
    val player = ServerPlayer(level)

    /** Uses [stack] on the top of the block below [pos] while sneaking, so it is placed at [pos]. */
    fun place(stack: ItemStack, pos: BlockPos, facing: Direction = Direction.NORTH): InteractionResult {
        val below = pos.below()
        // Stone goes only where there is air, so a block already below, such as a rail, is kept
        // and takes the placement.
        if (level.getBlockState(below).isAir) level.setBlock(below, Blocks.STONE.defaultBlockState(), 3)
        // Placed blocks face back toward the player, so the player looks the opposite way to
        // [facing].
        player.setYRot(facing.opposite.toYRot())
        // Sneaking makes the use place the held item rather than open the block below.
        player.setShiftKeyDown(true)
        player.setItemInHand(InteractionHand.MAIN_HAND, stack)
        val hit = BlockHitResult(Vec3.atCenterOf(below), Direction.UP, below, false)
        // Sneaking is reset so a later [use] opens blocks instead of placing.
        return player.gameMode.useItemOn(player, level, stack, InteractionHand.MAIN_HAND, hit).also { player.setShiftKeyDown(false) }
    }

    fun place(item: ItemLike, pos: BlockPos, facing: Direction = Direction.NORTH) = place(ItemStack(item), pos, facing)

    /** Uses the block at [pos] with an empty hand, as a player opening it does. */
    fun use(pos: BlockPos): InteractionResult {
        player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY)
        val hit = BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false)
        return player.gameMode.useItemOn(player, level, ItemStack.EMPTY, InteractionHand.MAIN_HAND, hit)
    }
}
