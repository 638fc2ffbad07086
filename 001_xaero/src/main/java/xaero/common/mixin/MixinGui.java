/*
 * Hooks the game's HUD drawing to draw the current session's modules, to run their post-overlay
 * step afterwards, and to let the event listener hide the status effect icons.
 */
package xaero.common.mixin;

import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import xaero.common.HudMod;
import xaero.hud.HudSession;

@Mixin({class_329.class})
public class MixinGui {

    // The modules are drawn before the game's own HUD, which then sees what they changed until
    // their sessions' post-overlay hooks at TAIL undo it.
    @Inject(method = "method_1753(Lnet/minecraft/class_332;Lnet/minecraft/class_9779;)V", at = @At("HEAD"))
    public void onRenderStart(class_332 guiGraphics, class_9779 deltaTracker, CallbackInfo info) {
    	// INSTANCE is null until the mod is constructed, and the session is null while no world is
    	// connected, so the hook does nothing then.
    	HudSession hudSession = HudMod.INSTANCE == null ? null : HudMod.INSTANCE.getHudSession();
    	if (hudSession != null)
    		hudSession.render(guiGraphics, deltaTracker.method_60637(false));
    }

    // Runs at the end of the same HUD draw as onRenderStart, for every module whether it was drawn
    // or not.
    @Inject(method = "method_1753(Lnet/minecraft/class_332;Lnet/minecraft/class_9779;)V", at = @At("TAIL"))
    public void onRenderEnd(class_332 guiGraphics, class_9779 deltaTracker, CallbackInfo info) {
    	HudSession hudSession = HudMod.INSTANCE == null ? null : HudMod.INSTANCE.getHudSession();
    	if (hudSession != null)
    		hudSession.onPostGameOverlay();
    }

    @Inject(method = "method_1769(Lnet/minecraft/class_332;Lnet/minecraft/class_9779;)V", at = @At("HEAD"), cancellable = true)
    public void onRenderStatusEffectOverlay(class_332 guiGraphics, class_9779 deltaTracker, CallbackInfo info) {
    	// The listener is set only once loading completes; cancelling at HEAD skips the game's
    	// whole status effect drawing.
    	if (HudMod.INSTANCE != null && HudMod.INSTANCE.getEvents() != null && HudMod.INSTANCE.getEvents().handleRenderStatusEffectOverlay(guiGraphics))
    		info.cancel();
    }
}
