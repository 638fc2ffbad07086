// Stand-in for the bundled minimap's module session (not rebuilt): a fixed size, nothing else.
package xaero.hud.minimap.module;

import net.minecraft.class_634;

import xaero.common.HudMod;
import xaero.hud.module.HudModule;
import xaero.hud.module.ModuleSession;

public class MinimapSession extends ModuleSession<MinimapSession> {
    public MinimapSession(HudMod modMain, HudModule<MinimapSession> module, class_634 connection) { super(modMain, module); }
    @Override public int getWidth(double screenScale) { return 64; }
    @Override public int getHeight(double screenScale) { return 64; }
    @Override public void close() {}
}
