// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import java.util.function.Function;
import net.minecraft.core.Registry;
import net.minecraft.core.cauldron.CauldronInteractions;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;

public class Blocks {
	public static final Block AIR = register("air", Block::new, Properties.of().replaceable().air()),
			STONE = register("stone", Block::new, Properties.of().mapColor(MapColor.STONE)),
			OAK_PLANKS = register("oak_planks", Block::new, wood()),
			DISPENSER = register("dispenser", DispenserBlock::new, Properties.of().mapColor(MapColor.STONE)),
			RAIL = register("rail", RailBlock::new, Properties.of().sound(SoundType.METAL)),
			CHEST = register("chest", Block::new, wood()),
			BARREL = register("barrel", Block::new, wood()),
			CAULDRON = register("cauldron", Block::new, Properties.of().mapColor(MapColor.STONE)),
			WATER_CAULDRON = register("water_cauldron", p -> new LayeredCauldronBlock(CauldronInteractions.WATER, p), Properties.ofFullCopy(CAULDRON)),
			SHULKER_BOX = shulkerBox(null), WHITE_SHULKER_BOX = shulkerBox(DyeColor.WHITE), ORANGE_SHULKER_BOX = shulkerBox(DyeColor.ORANGE),
			MAGENTA_SHULKER_BOX = shulkerBox(DyeColor.MAGENTA), LIGHT_BLUE_SHULKER_BOX = shulkerBox(DyeColor.LIGHT_BLUE),
			YELLOW_SHULKER_BOX = shulkerBox(DyeColor.YELLOW), LIME_SHULKER_BOX = shulkerBox(DyeColor.LIME), PINK_SHULKER_BOX = shulkerBox(DyeColor.PINK),
			GRAY_SHULKER_BOX = shulkerBox(DyeColor.GRAY), LIGHT_GRAY_SHULKER_BOX = shulkerBox(DyeColor.LIGHT_GRAY), CYAN_SHULKER_BOX = shulkerBox(DyeColor.CYAN),
			PURPLE_SHULKER_BOX = shulkerBox(DyeColor.PURPLE), BLUE_SHULKER_BOX = shulkerBox(DyeColor.BLUE), BROWN_SHULKER_BOX = shulkerBox(DyeColor.BROWN),
			GREEN_SHULKER_BOX = shulkerBox(DyeColor.GREEN), RED_SHULKER_BOX = shulkerBox(DyeColor.RED), BLACK_SHULKER_BOX = shulkerBox(DyeColor.BLACK);

	private static Properties wood() { return Properties.of().mapColor(MapColor.WOOD).instrument(NoteBlockInstrument.BASS).sound(SoundType.WOOD); }
	private static Block shulkerBox(DyeColor color) {
		return register(color == null ? "shulker_box" : color.getSerializedName() + "_shulker_box", p -> new ShulkerBoxBlock(color, p), Properties.of().mapColor(MapColor.COLOR_PURPLE));
	}
	private static Block register(String id, Function<Properties, Block> factory, Properties properties) {
		ResourceKey<Block> key = ResourceKey.create(Registries.BLOCK, Identifier.withDefaultNamespace(id));
		return Registry.register(BuiltInRegistries.BLOCK, key, factory.apply(properties.setId(key)));
	}
}
