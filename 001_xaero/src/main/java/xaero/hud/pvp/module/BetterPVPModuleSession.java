/*
 * Base for this mod's module sessions. It keeps the mod instance cast to BetterPVP, so
 * constructing one under a HudMod that is not a BetterPVP throws ClassCastException.
 */
package xaero.hud.pvp.module;

import xaero.common.HudMod;
import xaero.hud.module.HudModule;
import xaero.hud.module.ModuleSession;
import xaero.pvp.BetterPVP;

public abstract class BetterPVPModuleSession<S extends BetterPVPModuleSession<S>> extends ModuleSession<S> {

    protected final BetterPVP betterPVP;

    protected BetterPVPModuleSession(HudMod modMain, HudModule<S> module) {
        super(modMain, module);
        this.betterPVP = (BetterPVP) modMain;
    }
}
