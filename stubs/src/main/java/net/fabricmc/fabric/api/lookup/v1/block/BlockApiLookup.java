// Stand-in for Fabric API.
package net.fabricmc.fabric.api.lookup.v1.block;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;

public interface BlockApiLookup<A, C> {
	@SuppressWarnings("unchecked")
	static <A, C> BlockApiLookup<A, C> get(Identifier lookupId, Class<A> apiClass, Class<C> contextClass) {
		synchronized (BlockApiLookupImpl.LOOKUPS) { return (BlockApiLookup<A, C>) BlockApiLookupImpl.LOOKUPS.computeIfAbsent(lookupId.toString(), k -> new BlockApiLookupImpl<>()); }
	}
	default A find(Level world, BlockPos pos, C context) { return find(world, pos, null, null, context); }
	A find(Level world, BlockPos pos, BlockState state, BlockEntity blockEntity, C context);
	void registerForBlockEntities(BlockEntityApiProvider<A, C> provider, BlockEntityType<?>... blockEntityTypes);
	@FunctionalInterface
	interface BlockEntityApiProvider<A, C> { A find(BlockEntity blockEntity, C context); }
}

final class BlockApiLookupImpl<A, C> implements BlockApiLookup<A, C> {
	static final Map<String, BlockApiLookupImpl<?, ?>> LOOKUPS = new HashMap<>();
	private final Map<BlockEntityType<?>, BlockEntityApiProvider<A, C>> providers = new HashMap<>();
	public A find(Level world, BlockPos pos, BlockState state, BlockEntity blockEntity, C context) {
		if (blockEntity == null) blockEntity = world.getBlockEntity(pos);
		if (blockEntity == null) return null;
		BlockEntityApiProvider<A, C> p = providers.get(blockEntity.getType());
		return p == null ? null : p.find(blockEntity, context);
	}
	public void registerForBlockEntities(BlockEntityApiProvider<A, C> provider, BlockEntityType<?>... blockEntityTypes) { for (BlockEntityType<?> t : blockEntityTypes) providers.put(t, provider); }
}
