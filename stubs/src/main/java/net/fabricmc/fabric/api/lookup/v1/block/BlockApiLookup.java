// Stand-in for Fabric API.
package net.fabricmc.fabric.api.lookup.v1.block;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.*;

public interface BlockApiLookup<A, C> {
	// Called once per lookup id (ItemStorage.SIDED), so each call makes a new lookup.
	static <A, C> BlockApiLookup<A, C> get(Identifier lookupId, Class<A> apiClass, Class<C> contextClass) { return new BlockApiLookupImpl<>(); }
	A find(Level world, BlockPos pos, C context);
	void registerForBlockEntities(BlockEntityApiProvider<A, C> provider, BlockEntityType<?>... blockEntityTypes);
	@FunctionalInterface
	interface BlockEntityApiProvider<A, C> { A find(BlockEntity blockEntity, C context); }
}

final class BlockApiLookupImpl<A, C> implements BlockApiLookup<A, C> {
	private final Map<BlockEntityType<?>, BlockEntityApiProvider<A, C>> providers = new HashMap<>();
	public A find(Level world, BlockPos pos, C context) {
		BlockEntity blockEntity = world.getBlockEntity(pos);
		BlockEntityApiProvider<A, C> p = blockEntity == null ? null : providers.get(blockEntity.getType());
		return p == null ? null : p.find(blockEntity, context);
	}
	/**
	 * A second provider for a type replaces the first, whereas Fabric keeps the first and logs a
	 * warning.
	 */
	public void registerForBlockEntities(BlockEntityApiProvider<A, C> provider, BlockEntityType<?>... blockEntityTypes) { for (BlockEntityType<?> t : blockEntityTypes) providers.put(t, provider); }
}
