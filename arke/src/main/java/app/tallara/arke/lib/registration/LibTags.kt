package app.tallara.arke.lib.registration

import app.tallara.arke.lib.ArkeLib
import app.tallara.lib.mc.v1.tagKey
import net.minecraft.core.registries.Registries
import net.minecraft.tags.TagKey
import net.minecraft.world.item.Item

/** The [Tag][net.minecraft.tags.Tag]s of [arke-lib][ArkeLib]. */
public object LibTags {

    /**
     * A Tag of shulker box [Item]s.
     */
    @JvmField
    public val SHULKER_BOXES: TagKey<Item> = Registries.ITEM.tagKey(ArkeLib.id("shulker_boxes"))
}
