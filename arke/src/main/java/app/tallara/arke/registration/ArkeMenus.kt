/*
 * Creates the mini chest menu type and registers it in the built-in menu registry under
 * key("mini_chest") when init runs.
 */
package app.tallara.arke.registration

import app.tallara.arke.block.menu.MiniChestMenu
import app.tallara.arke.lib.register
import app.tallara.arke.lib.registration.Registration
import net.minecraft.core.registries.BuiltInRegistries
import net.minecraft.core.registries.Registries
import net.minecraft.world.flag.FeatureFlags
import net.minecraft.world.inventory.MenuType

object ArkeMenus : Registration<MenuType<*>>("arke", Registries.MENU) {
    /**
     * The instance exists as soon as this object loads, but it is only registered once init is
     * called.
     */
    val MINI_CHEST = MenuType(::MiniChestMenu, FeatureFlags.VANILLA_SET)

    override fun init() {
        BuiltInRegistries.MENU.register(key("mini_chest"), MINI_CHEST)
    }
}
