package xaero.lib.mixin;

import net.minecraft.class_11560;
import net.minecraft.class_2535;
import net.minecraft.class_3222;
import net.minecraft.class_3324;
import net.minecraft.class_8792;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import xaero.lib.XaeroLib;
import xaero.lib.XaeroLibFabric;

@Mixin({class_3324.class})
public class MixinPlayerListFabric {
	
	/**
	 * Needs to be at the end because it needs to happen after the dimension handshake packet
	 */
    @Inject(method = "method_14570(Lnet/minecraft/class_2535;Lnet/minecraft/class_3222;Lnet/minecraft/class_8792;)V", at = @At("TAIL"))
    public void onPlaceNewPlayer(class_2535 connection, class_3222 player, class_8792 cookie, CallbackInfo info) {
    	// The login event is skipped while XaeroLib isn't loaded.
    	if(!XaeroLib.isLoaded())
    		return;
    	((XaeroLibFabric)XaeroLib.INSTANCE).getCommonEvents().playerLogIn(player);
    }
	
    // Op and deop report the same permissions-changed event. At TAIL, listeners run after the
    // method body applies the change.
    @Inject(method = "method_14582(Lnet/minecraft/class_11560;)V", at = @At("TAIL"))
    public void onOp(class_11560 profile, CallbackInfo info) {
    	((XaeroLibFabric)XaeroLib.INSTANCE).getCommonEvents().onPlayerPermissionsChanged((class_3324)(Object)this, profile);
    }
	
    @Inject(method = "method_14604(Lnet/minecraft/class_11560;)V", at = @At("TAIL"))
    public void onDeop(class_11560 profile, CallbackInfo info) {
    	((XaeroLibFabric)XaeroLib.INSTANCE).getCommonEvents().onPlayerPermissionsChanged((class_3324)(Object)this, profile);
    }

}
