package xaero.common.mixin;

import net.minecraft.class_304;
import net.minecraft.class_4666;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import xaero.common.HudMod;

@Mixin({class_304.class})
public class MixinToggleKeyMapping {

    // A toggle key mapping that the mod holds down reads as down, whatever its own state is. The game's
    // class_4666 inherits method_1434, so the hook sits in class_304 and acts on toggle mappings alone.
    @Inject(method = "method_1434()Z", at = @At("HEAD"), cancellable = true)
    public void onIsDown(CallbackInfoReturnable<Boolean> info) {
    	if ((Object) this instanceof class_4666 toggle && HudMod.INSTANCE != null && HudMod.INSTANCE.getEvents() != null && HudMod.INSTANCE.getEvents().handleForceToggleKeyMapping(toggle))
    		info.setReturnValue(true);
    }
}
