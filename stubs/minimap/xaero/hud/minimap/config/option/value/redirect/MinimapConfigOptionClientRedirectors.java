// Stand-in for the bundled minimap's option redirectors (not rebuilt): the tooltip of an option a legacy server plugin turned off.
package xaero.hud.minimap.config.option.value.redirect;

import net.minecraft.class_2561;

import xaero.lib.client.gui.widget.Tooltip;

public class MinimapConfigOptionClientRedirectors {
    public static final Tooltip LEGACY_PLUGIN_TOOLTIP = new Tooltip(class_2561.method_43471("gui.xaero_legacy_plugin_disabled"));
}
