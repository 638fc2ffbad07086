package xaero.common;

import net.minecraft.class_310;
import net.minecraft.class_634;

import xaero.common.events.ClientEventsListener;
import xaero.common.gui.GuiHelper;
import xaero.common.settings.ModSettings;
import xaero.hud.HudSession;
import xaero.hud.controls.ControlsRegister;
import xaero.hud.minimap.radar.category.EntityRadarCategoryManager;
import xaero.hud.module.ModuleManager;
import xaero.hud.preset.HudPresetManager;
import xaero.lib.common.config.Configs;

/**
 * The base of the HUD mod: what it loads, and the client's tick that its game hooks call.
 */
public abstract class HudMod implements IXaeroMinimap {

    public static HudMod INSTANCE;

    protected Configs hudConfigs;
    protected ModSettings settings;
    protected ModuleManager moduleManager;
    protected HudPresetManager presetManager;
    protected ControlsRegister controls;
    protected GuiHelper guiHelper;
    protected EntityRadarCategoryManager entityRadarCategoryManager;
    /**
     * Set last by the client's loading, so the game hooks do nothing until it has completed.
     */
    protected ClientEventsListener events;
    private HudSession hudSession;
    private boolean triedLoadLater;

    protected HudMod() {
        INSTANCE = this;
    }

    public abstract void tryLoadLater();

    /**
     * Runs at the end of every client tick. The first one starts the later loading stage. A session
     * lives as long as the connection to a world does; the key functions run while there is one.
     */
    public void onClientTick() {
        if (!triedLoadLater) {
            triedLoadLater = true;
            tryLoadLater();
        }
        if (events == null)
            return;
        class_634 connection = class_310.method_1551().method_1562();
        if (hudSession != null && hudSession.getConnection() != connection) {
            hudSession.close();
            hudSession = null;
        }
        if (hudSession == null && connection != null)
            hudSession = new HudSession(this, connection);
        if (hudSession != null) {
            controls.keyMappingControllers.onClientTick();
            events.clientTickPost(hudSession);
        }
    }

    public Configs getHudConfigs() {
        return hudConfigs;
    }

    @Override
    public ModSettings getSettings() {
        return settings;
    }

    public ModuleManager getModuleManager() {
        return moduleManager;
    }

    public HudPresetManager getPresetManager() {
        return presetManager;
    }

    public GuiHelper getGuiHelper() {
        return guiHelper;
    }

    public EntityRadarCategoryManager getEntityRadarCategoryManager() {
        return entityRadarCategoryManager;
    }

    public ClientEventsListener getEvents() {
        return events;
    }

    public HudSession getHudSession() {
        return hudSession;
    }
}
