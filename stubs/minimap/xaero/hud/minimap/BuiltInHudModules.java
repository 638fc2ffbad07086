// Stand-in for the bundled minimap's modules (not rebuilt): the minimap is a plain framed box.
package xaero.hud.minimap;

import net.minecraft.class_2561;
import net.minecraft.class_2960;

import xaero.hud.minimap.common.config.option.MinimapProfiledConfigOptions;
import xaero.hud.minimap.module.MinimapSession;
import xaero.hud.module.HudModule;

public class BuiltInHudModules {
    public static final HudModule<MinimapSession> MINIMAP = new HudModule<>(class_2960.method_60655("xaerominimap", "minimap"),
            class_2561.method_43471("gui.xaero_minimap"), MinimapSession::new, () -> (s, c, g, p) -> g.method_49601(c.x, c.y, c.w, c.h, -1),
            s -> null, MinimapProfiledConfigOptions.DISPLAY_MINIMAP);
}
