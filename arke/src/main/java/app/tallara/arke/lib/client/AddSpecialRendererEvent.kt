/*
 * Single-method listener type through which code adds entries to a built-in block model builder.
 */
package app.tallara.arke.lib.client

import net.minecraft.client.renderer.block.BuiltInBlockModels

fun interface AddSpecialRendererEvent {
    fun addRenderers(builder: BuiltInBlockModels.Builder)
}
