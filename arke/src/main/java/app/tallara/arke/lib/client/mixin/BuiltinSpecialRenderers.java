/*
 * Wraps the call that builds the builtin block model map inside createBlockModels, so that every
 * listener of the special renderer add event gets the builder first. Listeners can register
 * entries on it, and only then does the original build run, so their additions reach the returned
 * map.
 */
package app.tallara.arke.lib.client.mixin;

import app.tallara.arke.lib.client.AddSpecialRendererEvent;
import app.tallara.arke.lib.client.ArkeLibClient;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import java.util.Map;

import net.minecraft.client.renderer.block.BuiltInBlockModels;
import net.minecraft.client.renderer.block.model.BlockModel;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

/// Hooks into Minecraft's glue code so that [AddSpecialRendererEvent] listeners can add block entity special
/// renderers to the builtin block models before they are built.
@Mixin(BuiltInBlockModels.class)
public class BuiltinSpecialRenderers {
	@WrapOperation(
			method = "createBlockModels(Lnet/minecraft/client/color/block/BlockColors;)Ljava/util/Map;",
			at = @At(
					value = "INVOKE",
					target = "Lnet/minecraft/client/renderer/block/BuiltInBlockModels$Builder;build()Ljava/util/Map;"
			)
	)
	private static Map<BlockState, BlockModel.Unbaked> addBlockModels(BuiltInBlockModels.Builder instance,
	                                                                  Operation<Map<BlockState, BlockModel.Unbaked>> original) {
		// The event must fire before build; anything listeners added afterwards would be missing
		// from the map.
		ArkeLibClient.SPECIAL_RENDERER_ADD.invoker().addRenderers(instance);
		return original.call(instance);
	}
}
