/*
 * Builds the profile name and the enforcement flag, each build call appending its option to ALL,
 * which every Configs registers when it is constructed.
 */
package xaero.lib.common.config.option;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;

// Options every profile has; each Configs registers them.
public class BuiltInProfiledConfigOptions {
    /**
     * Must stay above the option fields: static initializers run in text order, and ALL would
     * still be null when build appends to it.
     */
    public static final List<ConfigOption<?>> ALL = new ArrayList<>();

    /**
     * The default profile sets this explicitly, so its name is stored and saved instead of coming
     * from this default.
     */
    public static final StringConfigOption PROFILE_NAME = StringConfigOption.Builder.begin().setId("profile_name").setDefaultValue("Default").setDisplayName(class_2561.method_43471("gui.xaero_lib_profile_name")).build(ALL);
    public static final BooleanConfigOption IGNORE_ENFORCEMENT_IF_EDITOR = BooleanConfigOption.Builder.begin().setId("ignore_enforcement_if_editor").setDefaultValue(false).setDisplayName(class_2561.method_43471("gui.xaero_lib_ignore_enforcement_if_editor")).setTooltip(class_2561.method_43471("gui.xaero_lib_ignore_enforcement_if_editor_tooltip")).build(ALL);
}
