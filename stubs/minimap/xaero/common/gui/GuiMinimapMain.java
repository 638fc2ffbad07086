// Stand-in for the bundled minimap's main settings screen (not rebuilt): only its title.
package xaero.common.gui;

import net.minecraft.class_2561;
import net.minecraft.class_437;

import xaero.common.IXaeroMinimap;
import xaero.lib.client.gui.ScreenBase;
import xaero.lib.client.gui.config.context.IEditConfigScreenContext;

public class GuiMinimapMain extends ScreenBase {
    public GuiMinimapMain(IXaeroMinimap modMain, class_437 parent, class_437 escape, boolean fromPlugin, IEditConfigScreenContext context) {
        super(parent, escape, class_2561.method_43471("gui.xaero_minimap_settings"));
    }
}
