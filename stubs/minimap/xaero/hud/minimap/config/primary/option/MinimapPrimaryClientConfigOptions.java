// Stand-in for the bundled minimap's primary client options (not rebuilt): only the one the mod shows.
package xaero.hud.minimap.config.primary.option;

import java.util.ArrayList;

import net.minecraft.class_2561;

import xaero.lib.common.config.option.BooleanConfigOption;
import xaero.lib.common.config.option.ConfigOptionManager;

public class MinimapPrimaryClientConfigOptions {
    public static final BooleanConfigOption UPDATE_NOTIFICATIONS = BooleanConfigOption.Builder.begin().setId("update_notifications").setDefaultValue(true).setDisplayName(class_2561.method_43471("gui.xaero_update_notifications")).build(new ArrayList<>());

    public static void registerAll(ConfigOptionManager manager) { manager.register(UPDATE_NOTIFICATIONS); }
}
