// Stand-in for the bundled minimap's profiled options (not rebuilt): only those the mod shows.
package xaero.hud.minimap.common.config.option;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;

import xaero.lib.common.config.option.BooleanConfigOption;
import xaero.lib.common.config.option.ConfigOption;
import xaero.lib.common.config.option.ConfigOptionManager;

public class MinimapProfiledConfigOptions {
    private static final List<ConfigOption<?>> ALL = new ArrayList<>();
    public static final BooleanConfigOption DISPLAY_MINIMAP = BooleanConfigOption.Builder.begin().setId("display_minimap").setDefaultValue(true).setDisplayName(class_2561.method_43471("gui.xaero_minimap")).build(ALL);
    public static final BooleanConfigOption BOSS_HEALTH_PUSH_BOX = BooleanConfigOption.Builder.begin().setId("boss_health_push_box").setDefaultValue(true).setDisplayName(class_2561.method_43471("gui.xaero_boss_health_push_box")).build(ALL);
    public static final BooleanConfigOption POTION_EFFECT_PUSH_BOX = BooleanConfigOption.Builder.begin().setId("potion_effect_push_box").setDefaultValue(true).setDisplayName(class_2561.method_43471("gui.xaero_potion_effect_push_box")).build(ALL);

    public static void registerAll(ConfigOptionManager manager) { ALL.forEach(manager::register); }
}
