// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.*;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.BlockItemStateProperties;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;

public class BlockState {
	public static final Codec<BlockState> CODEC = RecordCodecBuilder.<Pair<Identifier, Map<String, String>>>create(i -> i.group(
			Identifier.CODEC.fieldOf("Name").forGetter(Pair::getFirst),
			Codec.unboundedMap(Codec.STRING, Codec.STRING).optionalFieldOf("Properties", Map.of()).forGetter(Pair::getSecond)
	).apply(i, Pair::of)).comapFlatMap(BlockState::decode, s -> Pair.of(BuiltInRegistries.BLOCK.getKey(s.owner), s.names()));

	private final Block owner;
	private final Map<Property<?>, Comparable<?>> values;

	public BlockState(Block owner, Map<Property<?>, Comparable<?>> values) { this.owner = owner; this.values = values; }
	private static DataResult<BlockState> decode(Pair<Identifier, Map<String, String>> p) {
		Block block = BuiltInRegistries.BLOCK.getValue(p.getFirst());
		return block == null ? DataResult.error(() -> "Unknown block " + p.getFirst()) : DataResult.success(new BlockItemStateProperties(p.getSecond()).apply(block.defaultBlockState()));
	}
	@SuppressWarnings({"unchecked", "rawtypes"})
	private Map<String, String> names() {
		Map<String, String> m = new TreeMap<>();
		values.forEach((p, v) -> m.put(p.getName(), ((Property) p).getName(v)));
		return m;
	}
	public Block getBlock() { return owner; }
	public boolean is(Block block) { return owner == block; }
	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T getValue(Property<T> property) { return (T) values.get(property); }
	public <T extends Comparable<T>> T get(Property<T> property) { return getValue(property); }
	public <T extends Comparable<T>> T getValueOrElse(Property<T> property, T fallback) { return values.containsKey(property) ? getValue(property) : fallback; }
	/**
	 * Minecraft throws when the state lacks the property; this stub has no such check and adds it
	 * to the copied map before lookup.
	 */
	public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
		Map<Property<?>, Comparable<?>> m = new HashMap<>(values);
		m.put(property, value);
		return owner.getStateDefinition().byValues(m);
	}
	public boolean isAir() { return owner.properties().isAir; }
	public boolean canBeReplaced(BlockPlaceContext context) { return owner.canBeReplaced(this, context); }
	public boolean isSuffocating(BlockGetter level, BlockPos pos) { return owner.properties().isSuffocating.test(this, level, pos); }
	public boolean isViewBlocking(BlockGetter level, BlockPos pos) { return owner.properties().isViewBlocking.test(this, level, pos); }
	public boolean hasBlockEntity() { return owner instanceof EntityBlock; }
	public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockEntityType<T> type) { return owner instanceof EntityBlock eb ? eb.getTicker(level, this, type) : null; }
	public void updateNeighbourShapes(Level level, BlockPos pos, int flags, int recursionLeft) {
		for (Direction d : new Direction[]{Direction.WEST, Direction.EAST, Direction.NORTH, Direction.SOUTH, Direction.DOWN, Direction.UP}) {
			BlockPos neighborPos = pos.relative(d);
			BlockState neighbor = level.getBlockState(neighborPos), changed = neighbor.owner.updateShape(neighbor, level, level, neighborPos, d.getOpposite(), pos, this, level.random);
			// Writes the new neighbor state directly, unlike Minecraft, which goes through
			// Block.updateOrDestroy and destroys the neighbor, dropping loot, when it turns to
			// air.
			if (changed != neighbor) level.setBlock(neighborPos, changed, flags & -33, recursionLeft);
		}
	}
	public InteractionResult useItemOn(ItemStack stack, Level level, Player player, InteractionHand hand, BlockHitResult hit) { return owner.useItemOn(stack, this, level, hit.getBlockPos(), player, hand, hit); }
	public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hit) { return owner.useWithoutItem(this, level, hit.getBlockPos(), player, hit); }
	public MenuProvider getMenuProvider(Level level, BlockPos pos) { return owner.getMenuProvider(this, level, pos); }
	public int getAnalogOutputSignal(Level level, BlockPos pos, Direction direction) { return owner.getAnalogOutputSignal(this, level, pos, direction); }
	public void affectNeighborsAfterRemoval(ServerLevel level, BlockPos pos, boolean movedByPiston) { owner.affectNeighborsAfterRemoval(this, level, pos, movedByPiston); }
}
