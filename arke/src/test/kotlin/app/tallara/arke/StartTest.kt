/*
 * Starts the game and checks that the mod is loaded and that its two namespaces hold set counts of
 * blocks, items, entity types, block entity types and menus. It also checks the main creative
 * tab's item order and the cauldron and dispenser behaviours bound to its items. A second test
 * registers a block, item and block entity type through the v1 helpers and reads each back under
 * its id.
 */
package app.tallara.arke

import app.tallara.arke.item.ShulkerBoxBlockItem
import app.tallara.arke.lib.block.misc.BlockColour
import app.tallara.arke.registration.ArkeItems
import app.tallara.arke.registration.EarlyModItems
import app.tallara.lib.mc.v1.register
import app.tallara.lib.mc.v1.registration.BlockEntityRegistration
import app.tallara.lib.mc.v1.registration.BlockRegistration
import app.tallara.lib.mc.v1.registration.ItemRegistration
import net.fabricmc.loader.api.FabricLoader
import net.minecraft.core.Registry
import net.minecraft.core.component.DataComponents
import net.minecraft.core.dispenser.ShulkerBoxDispenseBehavior
import net.minecraft.core.registries.BuiltInRegistries
import net.minecraft.resources.Identifier
import net.minecraft.world.item.CreativeModeTab
import net.minecraft.world.flag.FeatureFlags
import net.minecraft.world.level.block.Block
import net.minecraft.world.level.block.DispenserBlock
import net.minecraft.world.level.block.entity.ShulkerBoxBlockEntity
import net.minecraft.core.cauldron.CauldronInteractions
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertIs
import kotlin.test.assertSame
import kotlin.test.assertTrue

class StartTest {
    /**
     * Counts entries whose namespace is exactly arke or arke-lib.
     */
    private fun <T : Any> count(registry: Registry<T>) = registry.keySet().count { it.namespace == "arke" || it.namespace == "arke-lib" }

    @Test
    fun `the game loads the mod and its registries hold what it registers`() {
        Game()
        assertTrue(FabricLoader.getInstance().getModContainer("arke").isPresent)
        assertEquals(34, count(BuiltInRegistries.BLOCK))
        assertEquals(38, count(BuiltInRegistries.ITEM))
        assertEquals(4, count(BuiltInRegistries.ENTITY_TYPE))
        assertEquals(5, count(BuiltInRegistries.BLOCK_ENTITY_TYPE))
        assertEquals(
            setOf("arke:mini_chest", "arke-lib:generic_container", "arke-lib:shulker_container"),
            BuiltInRegistries.MENU.keySet().filter { it.namespace.startsWith("arke") }.map { it.toString() }.toSet(),
        )

        val tab = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(Identifier.parse("arke:main"))!!
        // Contents must be built before displayItems is read.
        tab.buildContents(CreativeModeTab.ItemDisplayParameters(FeatureFlags.VANILLA_SET, false))
        val ids = tab.displayItems.map { BuiltInRegistries.ITEM.getKey(it.item).path }
        assertEquals(listOf("oak_chest", "spruce_chest", "dark_oak_chest", "classic_chest", "mini_chest"), ids.take(5))
        // Ids 5 to 16 are twelve barrels.
        assertEquals(12, ids.subList(5, 17).count { it.endsWith("_barrel") })
        // The 17 boxes share one id and differ only by their BLOCK_STATE component. Index 17 + 15
        // = 32 is the red one.
        assertEquals(List(17) { "shulker_box" }, ids.subList(17, 34))
        assertEquals(BlockColour.RED, tab.displayItems[17 + 15].get(DataComponents.BLOCK_STATE)!!.get(BlockColour.PROPERTY))
        // Four minecarts follow from index 34, so the tab lists 5 + 12 + 17 + 4 = 38 items.
        assertEquals(listOf("oak", "spruce", "dark_oak", "classic").map { "${it}_chest_minecart" }, ids.drop(34))

        val redBox = ArkeItems.DYED_SHULKER_BOXES[BlockColour.RED]!!
        // A red box in a water cauldron runs REMOVE_COLOUR, and in a dispenser it uses the vanilla
        // shulker box behaviour.
        assertSame(ShulkerBoxBlockItem.REMOVE_COLOUR, CauldronInteractions.WATER[redBox])
        assertIs<ShulkerBoxDispenseBehavior>(DispenserBlock.DISPENSER_REGISTRY[redBox])
        EarlyModItems.CHEST_MINECARTS.forEach { assertTrue(DispenserBlock.DISPENSER_REGISTRY.containsKey(it)) }
    }

    @Test
    fun `the v1 helpers bind keys and register under them`() {
        Game()
        // Each helper takes a namespace, here v1test. Both the block and its item end up at
        // v1test:thing.
        val block = BlockRegistration("v1test").block("thing") { Block(it) }.register()
        val item = ItemRegistration("v1test").block(block).register()
        // The type uses the vanilla shulker box constructor for this block.
        val type = BlockEntityRegistration("v1test").type("thing", arrayOf(block)) { pos, state -> ShulkerBoxBlockEntity(pos, state) }.register()
        assertSame(block, BuiltInRegistries.BLOCK.getValue(Identifier.parse("v1test:thing")))
        assertSame(item, BuiltInRegistries.ITEM.getValue(Identifier.parse("v1test:thing")))
        assertSame(type, BuiltInRegistries.BLOCK_ENTITY_TYPE.getValue(Identifier.parse("v1test:thing")))
    }
}
