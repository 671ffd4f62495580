package app.tallara.arke.lib.block.misc

import net.minecraft.util.StringRepresentable
import net.minecraft.world.level.block.state.properties.EnumProperty

/**
 * The type of chest. `SINGLE`, `LEFT` or `RIGHT`.
 *
 * Used for discerning whether a chest takes up only one
 * block in a direction, or two; and if two, which side
 * this block occupies.
 * */
enum class ChestType : StringRepresentable {
    SINGLE,
    LEFT,
    RIGHT;

    override fun getSerializedName(): String =
        when (this) {
            // These strings are the property values stored in block states, so renaming one
            // changes how existing states are read.
            SINGLE -> "single"
            LEFT -> "left"
            RIGHT -> "right"
        }

    companion object {
        /**
         * The type of chest. `SINGLE`, `LEFT` or `RIGHT`.
         * */
        val PROPERTY: EnumProperty<ChestType> = EnumProperty.create("type", ChestType::class.java)
    }
}
