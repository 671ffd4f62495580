/*
 * Mixes into ContextualMenuProvider so its implementations also act as Fabric's
 * ExtendedMenuProvider, with createClientMenuContext supplying the screen-opening data sent to the
 * client.
 */
package app.tallara.mc.library.mixin;

import app.tallara.mc.library.v2.menu.ContextualMenuProvider;

import net.fabricmc.fabric.api.menu.v1.ExtendedMenuProvider;
import net.minecraft.server.level.ServerPlayer;

import org.jspecify.annotations.NullMarked;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@NullMarked
@Mixin(ContextualMenuProvider.class)
interface ContextualMenuProviderImpl<Context>
extends
    ExtendedMenuProvider<Context> 
{
    /**
     * Binds to the target interface's own method, so the call below reaches each implementation's
     * context.
     */
    @Shadow
    Context createClientMenuContext();

    /**
     * The player argument is unused, so every player gets the same context.
     */
    @Override
    default Context getScreenOpeningData(final ServerPlayer player) 
    { return this.createClientMenuContext(); }
}
