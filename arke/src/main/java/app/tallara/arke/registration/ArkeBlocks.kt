/*
 * Creates and registers the mod's barrels, chests and shulker boxes in the built-in block
 * registry. Each property initialiser runs, top to bottom, the first time the object is accessed.
 * Every block goes through `block`, which copies all properties of a vanilla base block, sets the
 * resource key, applies the caller's tweaks, then constructs and registers the block. barrelBlock,
 * chestBlock and shulkerBox each fix the base block and constructor for one family.
 */
package app.tallara.arke.registration

import app.tallara.arke.block.ChestBlock
import app.tallara.arke.block.ClassicChestBlock
import app.tallara.arke.block.MiniChestBlock
import app.tallara.arke.block.ShulkerBoxBlock
import app.tallara.arke.block.TallBarrelBlock
import app.tallara.arke.block.entity.ShulkerBoxBlockEntity
import app.tallara.arke.lib.block.misc.BlockColour
import app.tallara.arke.lib.block.misc.BlockColour.*
import app.tallara.arke.lib.misc.FixedEnumMap
import app.tallara.arke.lib.register
import app.tallara.arke.lib.registration.Registration
import net.minecraft.core.registries.BuiltInRegistries
import net.minecraft.core.registries.Registries
import net.minecraft.world.level.block.Block
import net.minecraft.world.level.block.Blocks
import net.minecraft.world.level.block.SoundType
import net.minecraft.world.level.block.state.BlockBehaviour
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument
import net.minecraft.world.level.material.MapColor
import net.minecraft.world.level.block.ShulkerBoxBlock as VanillaShulkerBoxBlock

@Suppress("MemberVisibilityCanBePrivate")
object ArkeBlocks : Registration<Block>(
    modId    = "arke",
    registry = Registries.BLOCK
) {
    /**
     * No appender is passed here, so the copy of the vanilla barrel's properties is used
     * unchanged, map colour included.
     */
    val OAK_BARREL: TallBarrelBlock = barrelBlock("oak_barrel")
    val SPRUCE_BARREL: TallBarrelBlock = barrelBlock("spruce_barrel")
    /**
     * The appender runs after the full copy and setId, so this mapColor replaces the colour copied
     * from the vanilla barrel.
     */
    val BIRCH_BARREL: TallBarrelBlock = barrelBlock("birch_barrel") {
        it.mapColor(MapColor.SAND)
    }
    val JUNGLE_BARREL: TallBarrelBlock = barrelBlock("jungle_barrel") {
        it.mapColor(MapColor.DIRT)
    }
    val ACACIA_BARREL: TallBarrelBlock = barrelBlock("acacia_barrel") {
        it.mapColor(MapColor.COLOR_ORANGE)
    }
    val DARK_OAK_BARREL: TallBarrelBlock = barrelBlock("dark_oak_barrel") {
        it.mapColor(MapColor.COLOR_BROWN)
    }
    val MANGROVE_BARREL: TallBarrelBlock = barrelBlock("mangrove_barrel") {
        it.mapColor(MapColor.COLOR_RED)
    }
    val CHERRY_BARREL: TallBarrelBlock = barrelBlock("cherry_barrel") {
        it.mapColor(MapColor.TERRACOTTA_WHITE)
        it.sound(SoundType.CHERRY_WOOD)
    }
    val BAMBOO_BARREL: TallBarrelBlock = barrelBlock("bamboo_barrel") {
        it.mapColor(MapColor.COLOR_YELLOW)
        it.sound(SoundType.BAMBOO_WOOD)
    }
    val CRIMSON_BARREL: TallBarrelBlock = barrelBlock("crimson_barrel") {
        it.mapColor(MapColor.CRIMSON_STEM)
        // The nether wood barrels change three copied properties: map colour, note block
        // instrument and sound type.
        it.instrument(NoteBlockInstrument.BASS)
        it.sound(SoundType.NETHER_WOOD)
    }
    val WARPED_BARREL: TallBarrelBlock = barrelBlock("warped_barrel") {
        it.mapColor(MapColor.WARPED_STEM)
        it.instrument(NoteBlockInstrument.BASS)
        it.sound(SoundType.NETHER_WOOD)
    }
    val PALE_OAK_BARREL: TallBarrelBlock = barrelBlock("pale_oak_barrel") {
        it.mapColor(MapColor.QUARTZ)
    }

    /**
     * Kotlin runs these initialisers in declaration order, so this array must stay below the
     * barrel fields. Moved above them, it would read those fields before they are set and hold
     * nulls.
     */
    val BARRELS: Array<TallBarrelBlock> = arrayOf(
        OAK_BARREL,
        SPRUCE_BARREL,
        BIRCH_BARREL,
        JUNGLE_BARREL,
        ACACIA_BARREL,
        DARK_OAK_BARREL,
        MANGROVE_BARREL,
        CHERRY_BARREL,
        BAMBOO_BARREL,
        CRIMSON_BARREL,
        WARPED_BARREL,
        PALE_OAK_BARREL
    )

    /**
     * This block copies the properties of oak planks, not of a chest.
     */
    val CLASSIC_CHEST: ClassicChestBlock = block(
        name     = "classic_chest",
        createBlock = ::ClassicChestBlock,
        base =  Blocks.OAK_PLANKS
    )

    /**
     * Builds and registers one shulker box for each BlockColour value. Each one copies the
     * properties of the vanilla shulker box that getVanillaShulkerByColor returns for that colour.
     */
    val DYED_SHULKER_BOXES = FixedEnumMap(BlockColour.values()) { colour: BlockColour ->
        shulkerBox(
            colour.insertInString("", "shulker_box"),
            getVanillaShulkerByColor(colour)
        )
    }
    /**
     * This is the same instance the map holds under NONE; it is not registered a second time.
     */
    val UNDYED_SHULKER_BOX = DYED_SHULKER_BOXES[BlockColour.NONE]

    val MINI_CHEST: MiniChestBlock = block("mini_chest", ::MiniChestBlock, Blocks.CHEST)

    val OAK_CHEST: ChestBlock = chestBlock("oak_chest")
    val SPRUCE_CHEST: ChestBlock = chestBlock("spruce_chest")
    val DARK_OAK_CHEST: ChestBlock = chestBlock("dark_oak_chest") {
        it.mapColor(MapColor.COLOR_BROWN)
    }
    val CHESTS = arrayOf(
        OAK_CHEST,
        SPRUCE_CHEST,
        DARK_OAK_CHEST
    )

    //***********************************************************//
    //******************* HELPERS AND UTILS *********************//
    //***********************************************************//

    fun <T: Block> block(
        name: String,
        createBlock: (BlockBehaviour.Properties) -> T,
        base: Block,
        propertiesAppender: (BlockBehaviour.Properties) -> Unit = {}
    ): T {
        // The same id is set on the properties and used as the registry key, so the two always
        // match.
        val id         = key(name)
        // The id is set before the appender and the constructor run, so both already see
        // properties that carry their key.
        val properties = BlockBehaviour.Properties.ofFullCopy(base).setId(id)
        // The appender changes the properties object in place, and its result is ignored.
        propertiesAppender(properties)

        return BuiltInRegistries.BLOCK.register(
            key   = id,
            value = createBlock(properties)
        )
    }

    fun barrelBlock(
        name: String,
        propertiesAppender: (BlockBehaviour.Properties) -> Unit = {}
    ): TallBarrelBlock = block(
        name = name,
        createBlock = ::TallBarrelBlock,
        base = Blocks.BARREL,
        propertiesAppender = propertiesAppender
    )

    fun chestBlock(
        name: String,
        propertiesAppender: (BlockBehaviour.Properties) -> Unit = {}
    ): ChestBlock = block(
        name = name,
        createBlock = ::ChestBlock,
        base = Blocks.CHEST,
        propertiesAppender = propertiesAppender
    )

    fun shulkerBox(
        name: String,
        base: Block
    ): ShulkerBoxBlock {
        // Any other block makes this throw IllegalArgumentException. After this check, base is
        // smart-cast, so base.color can be read below to pick the colour.
        require(base is VanillaShulkerBoxBlock) { "base must be a vanilla shulker box" }
        return block(
            name      = name,
            createBlock = { ShulkerBoxBlock(it, BlockColour.of(base.color)) },
            base      = base,
            propertiesAppender = {
                it.isSuffocating { blockState, blockGetter, blockPos ->
                    ShulkerBoxBlockEntity.isClosed(blockState, blockGetter, blockPos)
                }
                it.isViewBlocking { blockState, blockGetter, blockPos ->
                    ShulkerBoxBlockEntity.isClosed(blockState, blockGetter, blockPos)
                }
            }
        )
    }

    /**
     * The when covers every BlockColour constant, so adding a constant stops compilation until a
     * branch is added here. The cast narrows the Blocks fields to the vanilla shulker type and
     * throws ClassCastException if a field is not one.
     */
    private fun getVanillaShulkerByColor(colour: BlockColour): VanillaShulkerBoxBlock = when(colour) {
        NONE -> Blocks.SHULKER_BOX
        WHITE -> Blocks.WHITE_SHULKER_BOX
        ORANGE -> Blocks.ORANGE_SHULKER_BOX
        MAGENTA -> Blocks.MAGENTA_SHULKER_BOX
        LIGHT_BLUE -> Blocks.LIGHT_BLUE_SHULKER_BOX
        YELLOW -> Blocks.YELLOW_SHULKER_BOX
        LIME -> Blocks.LIME_SHULKER_BOX
        PINK -> Blocks.PINK_SHULKER_BOX
        GRAY -> Blocks.GRAY_SHULKER_BOX
        LIGHT_GRAY -> Blocks.LIGHT_GRAY_SHULKER_BOX
        CYAN -> Blocks.CYAN_SHULKER_BOX
        PURPLE -> Blocks.PURPLE_SHULKER_BOX
        BLUE -> Blocks.BLUE_SHULKER_BOX
        BROWN -> Blocks.BROWN_SHULKER_BOX
        GREEN -> Blocks.GREEN_SHULKER_BOX
        RED -> Blocks.RED_SHULKER_BOX
        BLACK -> Blocks.BLACK_SHULKER_BOX
    } as VanillaShulkerBoxBlock
}
