/*
 * Refuses placing any item in the shulker box tag into a shulker box through a face, and defers to
 * the original check for every other item.
 */
package app.tallara.arke.lib.mixin;

import app.tallara.arke.lib.registration.LibTags;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.ShulkerBoxBlockEntity;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(ShulkerBoxBlockEntity.class)
public class ShulkersRejectModdedShulkers {
	@WrapMethod(method = "canPlaceItemThroughFace")
	private boolean arke_rejectModdedShulkers(
			int slot,
			ItemStack itemStack,
			Direction direction,
			Operation<Boolean> original
	) {
		// Returning early skips the original check, so tagged items are refused for any slot and
		// face.
		if (itemStack.is(LibTags.SHULKER_BOXES)) {
			return false;
		}
		return original.call(slot, itemStack, direction);
	}
}
