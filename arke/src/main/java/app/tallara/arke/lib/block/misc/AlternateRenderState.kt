/*
 * Lets an implementer expose one BlockState through its renderState property.
 */
package app.tallara.arke.lib.block.misc

import net.minecraft.world.level.block.state.BlockState

interface AlternateRenderState {
    val renderState: BlockState
}
