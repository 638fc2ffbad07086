// Stand-in for the bundled minimap's waypoints screen (not rebuilt): its title; the session holds no waypoints.
package xaero.common.gui;

import net.minecraft.class_2561;
import net.minecraft.class_437;

import xaero.common.HudMod;
import xaero.hud.minimap.module.MinimapSession;
import xaero.lib.client.gui.ScreenBase;

public class GuiWaypoints extends ScreenBase {
    public GuiWaypoints(HudMod modMain, MinimapSession session, class_437 parent, class_437 escape) {
        super(parent, escape, class_2561.method_43471("gui.xaero_waypoints"));
    }
}
