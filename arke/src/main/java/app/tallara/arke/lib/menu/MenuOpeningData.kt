/*
 * An immutable value holding a texture identifier and a slot count.
 */
package app.tallara.arke.lib.menu

import net.minecraft.resources.Identifier

data class MenuOpeningData(val texture: Identifier, val slots: Int)
