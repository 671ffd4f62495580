// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.cauldron.CauldronInteraction;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.BlockHitResult;

public class LayeredCauldronBlock extends Block {
	public static final IntegerProperty LEVEL = BlockStateProperties.LEVEL_CAULDRON;
	private final Map<Item, CauldronInteraction> interactions;

	public LayeredCauldronBlock(Map<Item, CauldronInteraction> interactions, Properties properties) {
		super(properties);
		this.interactions = interactions;
	}
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(LEVEL); }
	protected InteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		CauldronInteraction i = interactions.get(stack.getItem());
		return i == null ? InteractionResult.TRY_WITH_EMPTY_HAND : i.interact(state, level, pos, player, hand, stack);
	}
	public static void lowerFillLevel(BlockState state, Level level, BlockPos pos) {
		int i = state.getValue(LEVEL) - 1;
		BlockState lowered = i == 0 ? Blocks.CAULDRON.defaultBlockState() : state.setValue(LEVEL, i);
		level.setBlock(pos, lowered, 3);
		level.gameEvent(GameEvent.BLOCK_CHANGE, pos, GameEvent.Context.of(lowered));
	}
}
