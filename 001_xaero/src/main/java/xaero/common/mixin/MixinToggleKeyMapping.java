package xaero.common.mixin;

import net.minecraft.class_4666;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import xaero.common.HudMod;

@Mixin({class_4666.class})
public class MixinToggleKeyMapping {

    // A toggle key mapping that the mod holds down reads as down, whatever its own state is.
    @Inject(method = "method_1434()Z", at = @At("HEAD"), cancellable = true)
    public void onIsDown(CallbackInfoReturnable<Boolean> info) {
    	if (HudMod.INSTANCE != null && HudMod.INSTANCE.getEvents() != null && HudMod.INSTANCE.getEvents().handleForceToggleKeyMapping((class_4666)(Object)this))
    		info.setReturnValue(true);
    }
}
