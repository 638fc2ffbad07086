package xaero.common.mixin;

import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import xaero.common.HudMod;

@Mixin({class_310.class})
public class MixinMinecraft {

    // After the game's own tick, so the key functions change what the next tick sees.
    @Inject(method = "method_1574()V", at = @At("TAIL"))
    public void onTickEnd(CallbackInfo info) {
    	if (HudMod.INSTANCE != null)
    		HudMod.INSTANCE.onClientTick();
    }
}
