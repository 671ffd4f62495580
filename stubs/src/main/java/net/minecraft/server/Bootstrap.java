// Stand-in for Minecraft.
package net.minecraft.server;

public class Bootstrap {
	public static void bootStrap() {
		// Touching these only initializes their classes.
		java.util.List.of(net.minecraft.world.item.Items.AIR, net.minecraft.world.level.block.Blocks.AIR,
				net.minecraft.world.level.block.entity.BlockEntityType.SHULKER_BOX, net.minecraft.world.entity.EntityType.ITEM);
	}
}
