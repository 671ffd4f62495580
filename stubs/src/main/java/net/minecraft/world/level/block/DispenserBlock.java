// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.dispenser.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.Vec3;

public class DispenserBlock extends BaseEntityBlock {
	public static final EnumProperty<Direction> FACING = BlockStateProperties.FACING;
	public static final Map<Item, DispenseItemBehavior> DISPENSER_REGISTRY = new HashMap<>();
	private static final DispenseItemBehavior DEFAULT_BEHAVIOR = new DefaultDispenseItemBehavior();

	public DispenserBlock(Properties properties) { super(properties); }
	public static void registerBehavior(ItemLike item, DispenseItemBehavior behavior) { DISPENSER_REGISTRY.put(item.asItem(), behavior); }
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(FACING); }
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return new DispenserBlockEntity(pos, state); }
	public void dispenseFrom(ServerLevel level, BlockState state, BlockPos pos) {
		if (!(level.getBlockEntity(pos) instanceof DispenserBlockEntity be)) return;
		int slot = be.getRandomSlot(level.random);
		// An empty dispenser silently does nothing here, whereas Minecraft plays a failure sound
		// and fires a game event.
		if (slot < 0) return;
		ItemStack stack = be.getItem(slot);
		be.setItem(slot, DISPENSER_REGISTRY.getOrDefault(stack.getItem(), DEFAULT_BEHAVIOR).dispense(new BlockSource(level, pos, state, be), stack));
	}
	public static Vec3 getDispensePosition(BlockSource source) {
		Direction d = source.state().getValue(FACING);
		return source.center().add(0.7 * d.getStepX(), 0.7 * d.getStepY(), 0.7 * d.getStepZ());
	}
}
