/*
 * Enumerates three barrel positions, each serialized as its lowercase name, and exposes them as a
 * block-state property keyed "type".
 */
package app.tallara.arke.lib.block.misc

import net.minecraft.util.StringRepresentable
import net.minecraft.world.level.block.state.properties.EnumProperty

enum class BarrelType : StringRepresentable {
    SINGLE,
    TOP,
    BOTTOM;

    /**
     * The when covers every entry without an else, so a new entry fails to compile until it gets a
     * name.
     */
    override fun getSerializedName(): String =
        when (this) {
            SINGLE -> "single"
            TOP -> "top"
            BOTTOM -> "bottom"
        }

    companion object {
        /**
         * The type of barrel. `SINGLE`, `TOP` or `BOTTOM`.
         * */
        val PROPERTY: EnumProperty<BarrelType> = EnumProperty.create("type", BarrelType::class.java)
    }
}
