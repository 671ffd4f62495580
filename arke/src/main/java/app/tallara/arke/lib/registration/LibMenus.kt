package app.tallara.arke.lib.registration

import app.tallara.arke.lib.ArkeLib
import app.tallara.arke.lib.menu.LibraryMenu
import app.tallara.arke.lib.menu.MenuOpeningData
import io.netty.buffer.ByteBuf
import net.fabricmc.fabric.api.menu.v1.ExtendedMenuType
import net.minecraft.core.Registry
import net.minecraft.core.registries.BuiltInRegistries
import net.minecraft.core.registries.Registries
import net.minecraft.network.RegistryFriendlyByteBuf
import net.minecraft.network.codec.ByteBufCodecs
import net.minecraft.network.codec.StreamCodec
import net.minecraft.resources.Identifier
import net.minecraft.resources.ResourceKey
import net.minecraft.world.SimpleContainer
import net.minecraft.world.entity.player.Inventory
import net.minecraft.world.inventory.MenuType

/**
 * The Library registry of [MenuType] instances.
 */
public object LibMenus {
    /* Static Menu Type Codec */

    /** The shared [MenuOpeningData] codec for the "generic" [MenuType]s in the Library. */
    private val GENERIC_CONTAINER_CODEC: StreamCodec<ByteBuf, MenuOpeningData> = StreamCodec.composite(
        Identifier.STREAM_CODEC,
        MenuOpeningData::texture,
        ByteBufCodecs.INT,
        MenuOpeningData::slots
    ) { texture, slots ->
        MenuOpeningData(texture, slots)
    }

    /* Static Menu Types */

    /** The generic container [MenuType], specialized for arbitrary slot counts. */
    public val GENERIC_CONTAINER : MenuType<LibraryMenu> = extendedMenuType(GENERIC_CONTAINER_CODEC) { containerId, playerInventory, data ->
        LibraryMenu(
            menuType = GENERIC_CONTAINER,
            containerId = containerId,
            playerInventory = playerInventory,
            container = SimpleContainer(data.slots),
            textureId = data.texture
        )
    }

    /** The shulker box container [MenuType]. */
    public val SHULKER_CONTAINER : MenuType<LibraryMenu> = extendedMenuType(GENERIC_CONTAINER_CODEC) { containerId, playerInventory, data ->
        LibraryMenu(
            menuType = SHULKER_CONTAINER,
            containerId = containerId,
            playerInventory = playerInventory,
            container = SimpleContainer(data.slots),
            textureId = data.texture
        )
    }

    /* Menu Type Helper Methods */

    /** Creates a new [ExtendedMenuType] whose opening data is sent with [streamCodec]. */
    private fun <Type : LibraryMenu, Data> extendedMenuType(streamCodec: StreamCodec<in RegistryFriendlyByteBuf, Data>, menuFactory: ExtendedMenuType.ExtendedFactory<Type, Data>)
            : ExtendedMenuType<Type, Data> = ExtendedMenuType(menuFactory, streamCodec)

    /* Registry Keys */

    private fun key(name: String) : ResourceKey<MenuType<*>> {
        // Places the entry under the Library's namespace in the menu registry, so a key such as
        // "generic_container" cannot clash with vanilla or other mods.
        return ResourceKey.create(Registries.MENU, ArkeLib.id(name))
    }

    /* Registration & Setup */

    public fun init() {
        // Each key must be registered once, and only after the menu types exist; calling this a
        // second time fails because the keys are already taken.
        Registry.register(BuiltInRegistries.MENU, key("generic_container"), GENERIC_CONTAINER)
        // Uses the same codec and factory shape as the generic type, so the two differ only by
        // registry key and by the menu type each created menu reports.
        Registry.register(BuiltInRegistries.MENU, key("shulker_container"), SHULKER_CONTAINER)
    }
}
