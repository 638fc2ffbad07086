/*
 * Reports each player tick twice to the common event handler. The flag is true at the start of
 * method_5773 and false at its end, along with the ticking player.
 */
package xaero.lib.mixin;

import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import xaero.lib.XaeroLib;
import xaero.lib.XaeroLibFabric;

@Mixin({class_1657.class})
public class MixinPlayerFabric {
	
    @Inject(method = "method_5773()V", at = @At("HEAD"))
    public void onTickHead(CallbackInfo info) {
    	((XaeroLibFabric)XaeroLib.INSTANCE).getCommonEvents().onPlayerTick(true, (class_1657)(Object)this);
    }

    @Inject(method = "method_5773()V", at = @At("TAIL"))
    public void onTickTail(CallbackInfo info) {
    	((XaeroLibFabric)XaeroLib.INSTANCE).getCommonEvents().onPlayerTick(false, (class_1657)(Object)this);
    }

}
