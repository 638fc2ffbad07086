/*
 * Hooks the start and end of class_757's method_3192 to forward render-tick events to the
 * library's Fabric client event handler. Nothing is forwarded when XaeroLib is not loaded.
 */
package xaero.lib.mixin;

import net.minecraft.class_310;
import net.minecraft.class_757;
import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import xaero.lib.XaeroLib;
import xaero.lib.XaeroLibFabric;
import xaero.lib.client.event.ClientEventsFabric;

@Mixin({class_757.class})
public class MixinGameRendererFabric {
	@Shadow
	private class_310 field_4015;
    
    @Inject(method = "method_3192(Lnet/minecraft/class_9779;Z)V", at = @At("HEAD"))
    public void onRenderStart(class_9779 deltaTracker, boolean renderLevel, CallbackInfo info) {
    	if(!XaeroLib.isLoaded())
    		return;
    	// The handler is looked up on each call rather than cached, going through the Fabric
    	// instance's client side.
    	ClientEventsFabric clientEvents = ((XaeroLibFabric)XaeroLibFabric.INSTANCE).getClientFabric().getEvents();
    	clientEvents.onRenderTickMixin();
    }

    @Inject(method = "method_3192(Lnet/minecraft/class_9779;Z)V", at = @At("TAIL"))
    public void onRenderEnd(class_9779 deltaTracker, boolean renderLevel, CallbackInfo info) {
    	if(!XaeroLib.isLoaded())
    		return;
    	ClientEventsFabric clientEvents = ((XaeroLibFabric)XaeroLibFabric.INSTANCE).getClientFabric().getEvents();
    	clientEvents.onPostRenderTick();
    	// The post-draw-screen event fires only when field_1743 is false, method_18506() returns
    	// null and field_1755 is non-null. field_1755 is then passed on.
    	if(!this.field_4015.field_1743 && this.field_4015.method_18506() == null && this.field_4015.field_1755 != null)
    		clientEvents.onDrawScreenPostMixin(this.field_4015.field_1755);
    }

}
