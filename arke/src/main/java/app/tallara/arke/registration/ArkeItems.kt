/*
 * Registers item forms of the mod's barrel, chest and shulker box blocks in the built-in item
 * registry as this object's properties initialize, then in init adds cauldron washing and
 * dispenser behaviour for every shulker box item and registers one creative tab. Every item goes
 * through register, which puts the item's key into its properties before constructing it. The
 * block and shulkerBox helpers take that key from the block's registryKey through castKey, so each
 * item shares its block's id.
 */
package app.tallara.arke.registration

import app.tallara.arke.Arke
import app.tallara.arke.block.ShulkerBoxBlock
import app.tallara.arke.item.ShulkerBoxBlockItem
import app.tallara.arke.lib.register
import app.tallara.arke.lib.registryKey
import app.tallara.arke.lib.block.misc.BlockColour
import app.tallara.arke.lib.registration.Registration
import net.fabricmc.fabric.api.creativetab.v1.FabricCreativeModeTab
import net.minecraft.core.Registry
import net.minecraft.core.cauldron.CauldronInteractions
import net.minecraft.core.component.DataComponents
import net.minecraft.core.dispenser.ShulkerBoxDispenseBehavior
import net.minecraft.core.registries.BuiltInRegistries
import net.minecraft.core.registries.Registries
import net.minecraft.network.chat.Component
import net.minecraft.resources.ResourceKey
import net.minecraft.world.entity.EquipmentSlot
import net.minecraft.world.item.BlockItem
import net.minecraft.world.item.CreativeModeTab
import net.minecraft.world.item.Item
import net.minecraft.world.item.ItemStack
import net.minecraft.world.item.component.BlockItemStateProperties
import net.minecraft.world.item.component.ItemContainerContents
import net.minecraft.world.level.block.Block
import net.minecraft.world.level.block.DispenserBlock

object ArkeItems : Registration<Item>(
    "arke",
    Registries.ITEM,
) {
    // Barrels
    val OAK_BARREL = block(ArkeBlocks.OAK_BARREL)
    val SPRUCE_BARREL = block(ArkeBlocks.SPRUCE_BARREL)
    val BIRCH_BARREL = block(ArkeBlocks.BIRCH_BARREL)
    val JUNGLE_BARREL = block(ArkeBlocks.JUNGLE_BARREL)
    val ACACIA_BARREL = block(ArkeBlocks.ACACIA_BARREL)
    val DARK_OAK_BARREL = block(ArkeBlocks.DARK_OAK_BARREL)
    val MANGROVE_BARREL = block(ArkeBlocks.MANGROVE_BARREL)
    val CHERRY_BARREL = block(ArkeBlocks.CHERRY_BARREL)
    val BAMBOO_BARREL = block(ArkeBlocks.BAMBOO_BARREL)
    val CRIMSON_BARREL = block(ArkeBlocks.CRIMSON_BARREL)
    val WARPED_BARREL = block(ArkeBlocks.WARPED_BARREL)
    val PALE_OAK_BARREL = block(ArkeBlocks.PALE_OAK_BARREL)
    /**
     * Array order is the order these barrels appear in the creative tab.
     */
    val BARRELS = arrayOf(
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
        PALE_OAK_BARREL,
    )

    // Chests
    val CLASSIC_CHEST = block(ArkeBlocks.CLASSIC_CHEST)
    /**
     * Maps each colour to the shulker box item built from that colour's block. If two blocks share
     * a colour, associateBy keeps the last one. The creative tab requires a BlockColour.NONE entry
     * here, or its !! throws.
     */
    val DYED_SHULKER_BOXES = ArkeBlocks.DYED_SHULKER_BOXES.values.associateBy({ it.colour }, { shulkerBox(it) })

    /**
     * Registered directly rather than through block so its properties can also make it equippable
     * in the head slot.
     */
    val MINI_CHEST = register<BlockItem>(
        castKey(ArkeBlocks.MINI_CHEST.registryKey()),
        { BlockItem(ArkeBlocks.MINI_CHEST, it) },
        Item.Properties()
            .useBlockDescriptionPrefix()
            .equippable(EquipmentSlot.HEAD),
    )

    val OAK_CHEST = block(ArkeBlocks.OAK_CHEST)
    val SPRUCE_CHEST = block(ArkeBlocks.SPRUCE_CHEST)
    val DARK_OAK_CHEST = block(ArkeBlocks.DARK_OAK_CHEST)
    val CHESTS = arrayOf(
        OAK_CHEST,
        SPRUCE_CHEST,
        DARK_OAK_CHEST,
    )

    /**
     * The block-description prefix makes the item take its name from the block's translation.
     */
    fun block(block: Block): BlockItem {
        return register<BlockItem>(
            castKey(block.registryKey()),
            { BlockItem(block, it) },
            Item.Properties().useBlockDescriptionPrefix(),
        )
    }

    /**
     * Each box stacks to one and starts with empty CONTAINER contents. Its BLOCK_STATE component
     * holds the BlockColour property set to this block's colour, which is carried onto the placed
     * block.
     */
    fun shulkerBox(block: ShulkerBoxBlock): ShulkerBoxBlockItem {
        return register(
            castKey(block.registryKey()),
            { ShulkerBoxBlockItem(block, it) },
            Item.Properties().stacksTo(1)
                .component(DataComponents.CONTAINER, ItemContainerContents.EMPTY)
                .useBlockDescriptionPrefix()
                .component(
                    DataComponents.BLOCK_STATE,
                    BlockItemStateProperties(
                        mapOf(
                            BlockColour.PROPERTY.name to BlockColour.PROPERTY.getName(block.colour),
                        ),
                    ),
                ),
        )
    }

    /**
     * setId runs before createItem so the item is constructed with its key already set. The
     * registry call returns that same instance, so callers keep the specific type T.
     */
    fun <T : Item> register(key: ResourceKey<Item>, createItem: (Item.Properties) -> T, properties: Item.Properties): T {
        return BuiltInRegistries.ITEM.register(
            key,
            createItem(properties.setId(key)),
        )
    }

    override fun init() {
        EarlyModItems.CHEST_MINECARTS.forEach { it.asItem() }

        // One behaviour instance is shared by all shulker box items.
        val dispenserBehaviour = ShulkerBoxDispenseBehavior()
        // Every shulker box colour can be washed in a water cauldron and placed by dispensers
        DYED_SHULKER_BOXES.values.forEach {
            // This covers every colour, including NONE.
            CauldronInteractions.WATER.put(it, ShulkerBoxBlockItem.REMOVE_COLOUR)
            DispenserBlock.registerBehavior(it, dispenserBehaviour)
        }

        registerCreativeTab(FabricCreativeModeTab.builder())
    }

    fun registerCreativeTab(builder: CreativeModeTab.Builder) {
        val tab = builder.icon { CLASSIC_CHEST.getDefaultInstance() }
            .title(Component.translatable("tab.arke.main"))
            .displayItems { displayParameters, output ->
                output.accept(OAK_CHEST)
                output.accept(SPRUCE_CHEST)
                output.accept(DARK_OAK_CHEST)
                output.accept(CLASSIC_CHEST)
                output.accept(MINI_CHEST)
                BARRELS.forEach { output.accept(it) }
                // The uncoloured box is listed first, and its item is reused for all the coloured
                // entries below.
                output.accept(DYED_SHULKER_BOXES[BlockColour.NONE]!!)
                DYED_SHULKER_BOXES.filterKeys { it != BlockColour.NONE }.forEach { (colour, _) ->
                    val shulkerBox = ItemStack(DYED_SHULKER_BOXES[BlockColour.NONE]!!)
                    shulkerBox.set(
                        DataComponents.BLOCK_STATE,
                        BlockItemStateProperties(
                            mapOf(
                                BlockColour.PROPERTY.name to BlockColour.PROPERTY.getName(
                                    colour,
                                ),
                            ),
                        ),
                    )
                    output.accept(shulkerBox)
                }
                // Chest minecarts come last in the tab.
                EarlyModItems.CHEST_MINECARTS.forEach { output.accept(it) }
            }
            .build()
        Registry.register(
            BuiltInRegistries.CREATIVE_MODE_TAB,
            Arke.id("main"),
            tab,
        )
    }
}
