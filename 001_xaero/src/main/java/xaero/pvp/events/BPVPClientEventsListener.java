/*
 * Extends the shared client event listener with BetterPVP behaviour for two hooks, while both tick
 * hooks only pass through to the parent. The status effect overlay hook and the forced key toggle
 * hook each return true when either the parent logic or the BetterPVP logic claims the event.
 */
package xaero.pvp.events;

import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4666;

import xaero.common.HudMod;
import xaero.common.events.ClientEventsListener;
import xaero.hud.HudSession;
import xaero.hud.pvp.common.config.option.BetterPVPProfiledConfigOptions;
import xaero.hud.pvp.controls.key.function.BetterPVPKeyMappingFunctions;
import xaero.pvp.BetterPVP;

public class BPVPClientEventsListener extends ClientEventsListener {
    
    private final BetterPVP modMain;

    public BPVPClientEventsListener(BetterPVP modMain) {
        this.modMain = modMain;
    }

    @Override
    public void playerTickPost(HudSession hudSession) {
        super.playerTickPost(hudSession);
    }
    
    @Override
    public void clientTickPost(HudSession hudSession) {
        super.clientTickPost(hudSession);
    }
    
    @Override
    public boolean handleRenderStatusEffectOverlay(class_332 guiGraphics) {
        // The parent runs first, and the STATUS_EFFECTS option is read only when the parent
        // returns false.
        return super.handleRenderStatusEffectOverlay(guiGraphics) || HudMod.INSTANCE.getHudConfigs().getClientConfigManager().getEffective(BetterPVPProfiledConfigOptions.STATUS_EFFECTS);
    }
    
    @Override
    public boolean handleForceToggleKeyMapping(class_4666 keyMapping) {
        // The parent is skipped only when the key is this exact options mapping and TOGGLE_SNEAK
        // handles it; every other case falls through.
        if (keyMapping == class_310.method_1551().field_1690.field_1832 && BetterPVPKeyMappingFunctions.TOGGLE_SNEAK.handleForceShiftKeyMapping()) {
            return true;
        }
        return super.handleForceToggleKeyMapping(keyMapping);
    }
    
}
