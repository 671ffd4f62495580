/*
 * Mutable render state that adds facing, openness and sprite fields to the base block-entity
 * render state.
 */
package app.tallara.arke.lib.client.render

import net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState
import net.minecraft.client.resources.model.sprite.SpriteId
import net.minecraft.core.Direction

public class ShulkerBoxRenderState : BlockEntityRenderState() {
    public var facing: Direction = Direction.UP
    public var openness: Float = 0f
    /**
     * Must be assigned before it is read, or Kotlin throws UninitializedPropertyAccessException.
     */
    public lateinit var spriteId: SpriteId
}
