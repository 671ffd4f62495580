// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.Vec3;

public abstract class Level implements LevelReader, ScheduledTickAccess {
	public record RecordedGameEvent(GameEvent event, Vec3 pos, GameEvent.Context context) {}

	public final RandomSource random = RandomSource.create();
	public final List<RecordedGameEvent> gameEvents = new ArrayList<>();
	private final boolean isClientSide;
	private final Map<BlockPos, BlockState> states = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
	private final Map<BlockPos, int[]> light = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();

	protected Level(boolean isClientSide) { this.isClientSide = isClientSide; }
	public boolean isClientSide() { return isClientSide; }
	public BlockState getBlockState(BlockPos pos) { return states.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
	public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
	public boolean setBlock(BlockPos pos, BlockState state, int flags) { return setBlock(pos, state, flags, 512); }
	public boolean setBlock(BlockPos pos, BlockState state, int flags, int recursionLeft) {
		BlockState old = getBlockState(pos);
		if (old == state) return false;
		states.put(pos, state);
		if (!old.is(state.getBlock())) {
			BlockEntity removed = blockEntities.remove(pos);
			if (removed != null) removed.setRemoved();
			if (this instanceof ServerLevel server) old.affectNeighborsAfterRemoval(server, pos, false);
		}
		if (state.hasBlockEntity()) {
			BlockEntity be = blockEntities.get(pos);
			if (be != null) be.setBlockState(state);
			else if ((be = ((EntityBlock) state.getBlock()).newBlockEntity(pos, state)) != null) {
				blockEntities.put(pos, be);
				be.setLevel(this);
			}
		}
		if ((flags & 16) == 0 && recursionLeft > 0) state.updateNeighbourShapes(this, pos, flags & -34, recursionLeft - 1);
		return true;
	}
	/**
	 * dropBlock is ignored and nothing drops, and air is replaced too; Minecraft returns false for
	 * air and can drop the block's loot.
	 */
	public boolean destroyBlock(BlockPos pos, boolean dropBlock) {
		gameEvent(GameEvent.BLOCK_DESTROY, pos, GameEvent.Context.of(getBlockState(pos)));
		return setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
	}
	/**
	 * Empty here, unlike Minecraft, which notifies neighboring comparators.
	 */
	public void updateNeighbourForOutputSignal(BlockPos pos, Block block) {}
	public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
	public List<Entity> getAllEntities() { return entities; }
	/**
	 * Only appends to gameEvents here; Minecraft dispatches the event to listeners such as sculk
	 * sensors.
	 */
	public void gameEvent(GameEvent event, Vec3 pos, GameEvent.Context context) { gameEvents.add(new RecordedGameEvent(event, pos, context)); }
	public void gameEvent(GameEvent event, BlockPos pos, GameEvent.Context context) { gameEvent(event, Vec3.atCenterOf(pos), context); }
	/**
	 * With no stored value, sky light reads 15 and block light 0; Minecraft asks its light engine
	 * instead.
	 */
	public int getBrightness(LightLayer layer, BlockPos pos) { int[] l = light.get(pos); return l != null ? l[layer.ordinal()] : layer == LightLayer.SKY ? 15 : 0; }
	public void setBrightness(LightLayer layer, BlockPos pos, int value) { light.computeIfAbsent(pos, p -> new int[]{15, 0})[layer.ordinal()] = value; }
	@SuppressWarnings({"unchecked", "rawtypes"})
	public void tickBlockEntities() {
		for (BlockEntity be : List.copyOf(blockEntities.values())) {
			BlockEntityTicker ticker = be.getBlockState().getTicker(this, be.getType());
			if (ticker != null && !be.isRemoved()) ticker.tick(this, be.getBlockPos(), be.getBlockState(), be);
		}
	}
}
