package app.tallara.arke.lib

import app.tallara.arke.lib.registration.LibMenus
import net.fabricmc.api.ModInitializer
import net.minecraft.resources.Identifier

/**
 * Library entry point that registers the library's menus, including the shulker container that
 * ShulkerBoxBlockEntity opens.
 */
class ArkeLib : ModInitializer {
    override fun onInitialize() {
        LibMenus.init()
    }

    companion object {
        const val MOD_ID = "arke-lib"

        /**
         * Builds an identifier in the library's namespace, so id("chest/oak_27") becomes
         * "arke-lib:chest/oak_27".
         */
        fun id(path: String): Identifier =
            Identifier.fromNamespaceAndPath(MOD_ID, path)
    }
}
