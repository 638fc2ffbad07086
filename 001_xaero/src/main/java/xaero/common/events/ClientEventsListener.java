package xaero.common.events;

import net.minecraft.class_332;
import net.minecraft.class_4666;

import xaero.hud.HudSession;

/**
 * What the game hooks tell the mod. The base reacts to nothing; a mod overrides what it needs.
 */
public class ClientEventsListener {

    public void playerTickPost(HudSession hudSession) {
    }

    public void clientTickPost(HudSession hudSession) {
    }

    /**
     * @return true to skip the game's own status effect icons
     */
    public boolean handleRenderStatusEffectOverlay(class_332 guiGraphics) {
        return false;
    }

    /**
     * @return true to hold the toggle key mapping down
     */
    public boolean handleForceToggleKeyMapping(class_4666 keyMapping) {
        return false;
    }
}
