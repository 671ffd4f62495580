// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import java.util.function.Function;
import net.minecraft.core.Registry;
import net.minecraft.core.cauldron.CauldronInteractions;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public class Blocks {
	/**
	 * CHEST, BARREL and CAULDRON are plain Block instances here, unlike Minecraft's ChestBlock,
	 * BarrelBlock and CauldronBlock, so they have no block entity or interactions.
	 */
	public static final Block AIR = register("air", p -> new Block(p.replaceable().air())),
			STONE = register("stone", Block::new),
			OAK_PLANKS = register("oak_planks", Block::new),
			DISPENSER = register("dispenser", DispenserBlock::new),
			RAIL = register("rail", RailBlock::new),
			CHEST = register("chest", Block::new),
			BARREL = register("barrel", Block::new),
			CAULDRON = register("cauldron", Block::new),
			WATER_CAULDRON = register("water_cauldron", p -> new LayeredCauldronBlock(CauldronInteractions.WATER, p)),
			SHULKER_BOX = shulkerBox(null), WHITE_SHULKER_BOX = shulkerBox(DyeColor.WHITE), ORANGE_SHULKER_BOX = shulkerBox(DyeColor.ORANGE),
			MAGENTA_SHULKER_BOX = shulkerBox(DyeColor.MAGENTA), LIGHT_BLUE_SHULKER_BOX = shulkerBox(DyeColor.LIGHT_BLUE),
			YELLOW_SHULKER_BOX = shulkerBox(DyeColor.YELLOW), LIME_SHULKER_BOX = shulkerBox(DyeColor.LIME), PINK_SHULKER_BOX = shulkerBox(DyeColor.PINK),
			GRAY_SHULKER_BOX = shulkerBox(DyeColor.GRAY), LIGHT_GRAY_SHULKER_BOX = shulkerBox(DyeColor.LIGHT_GRAY), CYAN_SHULKER_BOX = shulkerBox(DyeColor.CYAN),
			PURPLE_SHULKER_BOX = shulkerBox(DyeColor.PURPLE), BLUE_SHULKER_BOX = shulkerBox(DyeColor.BLUE), BROWN_SHULKER_BOX = shulkerBox(DyeColor.BROWN),
			GREEN_SHULKER_BOX = shulkerBox(DyeColor.GREEN), RED_SHULKER_BOX = shulkerBox(DyeColor.RED), BLACK_SHULKER_BOX = shulkerBox(DyeColor.BLACK);

	private static Block shulkerBox(DyeColor color) {
		return register(color == null ? "shulker_box" : color.getSerializedName() + "_shulker_box", p -> new ShulkerBoxBlock(color, p));
	}
	private static Block register(String id, Function<Properties, Block> factory) {
		ResourceKey<Block> key = ResourceKey.create(Registries.BLOCK, Identifier.withDefaultNamespace(id));
		return Registry.register(BuiltInRegistries.BLOCK, key, factory.apply(Properties.of().setId(key)));
	}
}
