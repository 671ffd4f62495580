/*
 * Mutable render state holding chest variant, facing, openness and sprite, defaulting to a single
 * south-facing chest with zero openness.
 */
package app.tallara.arke.lib.client.render

import app.tallara.arke.lib.block.misc.ChestType

import net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState
import net.minecraft.client.resources.model.sprite.SpriteId
import net.minecraft.core.Direction

class ChestRenderState : BlockEntityRenderState() {
	var chestType: ChestType = ChestType.SINGLE
	var facing: Direction = Direction.SOUTH
	var openness: Float = 0f
	/**
	 * Has no default, so reading it before assignment throws UninitializedPropertyAccessException.
	 */
	lateinit var spriteId: SpriteId
}
