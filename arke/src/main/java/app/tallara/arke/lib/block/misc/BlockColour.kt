package app.tallara.arke.lib.block.misc

import kotlin.enums.enumEntries

import net.minecraft.util.StringRepresentable
import net.minecraft.world.item.DyeColor
import net.minecraft.world.level.block.state.properties.EnumProperty

/**
 * The entries here must match up precisely with those
 * of [net.minecraft.world.item.DyeColor]. That is,
 *
 * `all([enumGet<BlockColour>(it.ordinal) == it.name])`
 * */
enum class BlockColour(
    val friendlyName: String,
) : StringRepresentable {
    WHITE("white"),
    ORANGE("orange"),
    MAGENTA("magenta"),
    LIGHT_BLUE("light_blue"),
    YELLOW("yellow"),
    LIME("lime"),
    PINK("pink"),
    GRAY("gray"),
    LIGHT_GRAY("light_gray"),
    CYAN("cyan"),
    PURPLE("purple"),
    BLUE("blue"),
    BROWN("brown"),
    GREEN("green"),
    RED("red"),
    BLACK("black"),
    /**
     * NONE must stay last, at ordinal 16, so that the dye colours keep ordinals equal to their
     * DyeColor counterparts.
     */
    NONE("none"),
    ;

    override fun getSerializedName(): String = friendlyName

    /**
     * Concatenates [prefix], `this.friendlyName`, the delimiter `_` and
     * [suffix]. If the colour is `NONE` then only [prefix] and [suffix]
     * are joined, without a delimiter.
     * */
    fun insertInString(
        prefix: String,
        suffix: String,
    ): String =
        if (this == NONE) {
            prefix + suffix
        } else {
            "$prefix${this.friendlyName}_$suffix"
        }

    /**
     * Maps by ordinal, so this relies on the entry order matching DyeColor. NONE yields null.
     */
    fun toDyeColor(): DyeColor? = this.takeUnless { it == NONE }?.let { enumEntries<DyeColor>()[this.ordinal] }

    companion object {
        /**
         * A property that represents the colour of a block. If this
         * property is equal to BlockColour.NONE, it is meant that the block
         * itself has no colour.
         * */
        val PROPERTY: EnumProperty<BlockColour> = EnumProperty.create("color", BlockColour::class.java)

        /**
         * A null dye falls back to NONE. Otherwise this relies on each DyeColor id equalling its
         * position here; for example, RED with id 14 maps to entries[14].
         */
        fun of(dyeColor: DyeColor?): BlockColour = entries[dyeColor?.id ?: NONE.ordinal]
    }
}
