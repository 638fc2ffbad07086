package xaero.hud.module;

import xaero.common.HudMod;

/**
 * A module's state for one connection to a world.
 */
public abstract class ModuleSession<S extends ModuleSession<S>> {

    protected final HudModule<S> module;

    protected ModuleSession(HudMod modMain, HudModule<S> module) {
        this.module = module;
    }

    public boolean isCentered() {
        return module.getPlacement().centered;
    }

    public abstract int getWidth(double screenScale);

    public abstract int getHeight(double screenScale);

    public abstract void close();

    /**
     * Runs after the game's own HUD, for every module.
     */
    public void onPostGameOverlay() {
    }
}
