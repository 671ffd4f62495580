// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import net.minecraft.core.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.BlockHitResult;

public abstract class BlockBehaviour {
	protected final Properties properties;

	public BlockBehaviour(Properties properties) { this.properties = properties; }
	public Properties properties() { return properties; }
	public abstract Item asItem();
	protected BlockState updateShape(BlockState state, LevelReader level, ScheduledTickAccess ticks, BlockPos pos, Direction direction, BlockPos neighborPos, BlockState neighborState, RandomSource random) { return state; }
	protected InteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) { return InteractionResult.TRY_WITH_EMPTY_HAND; }
	protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) { return InteractionResult.PASS; }
	protected MenuProvider getMenuProvider(BlockState state, Level level, BlockPos pos) { return null; }
	protected boolean hasAnalogOutputSignal(BlockState state) { return false; }
	protected int getAnalogOutputSignal(BlockState state, Level level, BlockPos pos, Direction direction) { return 0; }
	protected RenderShape getRenderShape(BlockState state) { return RenderShape.MODEL; }
	protected void affectNeighborsAfterRemoval(BlockState state, ServerLevel level, BlockPos pos, boolean movedByPiston) {}
	protected boolean canBeReplaced(BlockState state, BlockPlaceContext context) { return properties.replaceable && !context.getItemInHand().is(asItem()); }

	public static class Properties {
		ResourceKey<Block> id;
		MapColor mapColor;
		SoundType soundType;
		NoteBlockInstrument instrument;
		/**
		 * Both default to any non-air state here, whereas Minecraft bases them on the state's
		 * full-block collision shape.
		 */
		StatePredicate isSuffocating = (s, g, p) -> !s.isAir(), isViewBlocking = isSuffocating;
		boolean replaceable, isAir;

		public static Properties of() { return new Properties(); }
		public static Properties ofFullCopy(BlockBehaviour block) {
			Properties p = new Properties(), o = block.properties;
			p.mapColor = o.mapColor; p.soundType = o.soundType; p.instrument = o.instrument; p.isSuffocating = o.isSuffocating;
			p.isViewBlocking = o.isViewBlocking; p.replaceable = o.replaceable; p.isAir = o.isAir;
			return p;
		}
		public Properties setId(ResourceKey<Block> id) { this.id = id; return this; }
		public ResourceKey<Block> blockIdOrThrow() { return java.util.Objects.requireNonNull(id, "Block id not set"); }
		public Properties mapColor(MapColor c) { mapColor = c; return this; }
		public Properties sound(SoundType s) { soundType = s; return this; }
		public Properties instrument(NoteBlockInstrument i) { instrument = i; return this; }
		public Properties isSuffocating(StatePredicate p) { isSuffocating = p; return this; }
		public Properties isViewBlocking(StatePredicate p) { isViewBlocking = p; return this; }
		public Properties replaceable() { replaceable = true; return this; }
		public Properties air() { isAir = true; return this; }
	}

	public interface StatePredicate {
		boolean test(BlockState state, BlockGetter level, BlockPos pos);
	}
}
