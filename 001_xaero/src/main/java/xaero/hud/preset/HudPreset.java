/*
 * Holds a named list of module placements; apply() hands each one, in list order, to its own
 * module's setPlacement. Presets are put together through the nested Builder, which fills in one
 * HudPreset and returns that same object from build(), so any Builder call made after build()
 * still changes the preset already handed out.
 */
package xaero.hud.preset;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_2960;

/**
 * A layout of the whole HUD: a placement for each of its modules.
 */
public class HudPreset {

    private class_2561 name;
    private final List<ModulePreset> modulePresets = new ArrayList<>();

    public class_2561 getName() {
        return name;
    }

    /**
     * Returns the preset's own list, not a copy, so entries added through it are also applied by
     * apply().
     */
    public List<ModulePreset> getModulePresets() {
        return modulePresets;
    }

    public void apply() {
        for (ModulePreset modulePreset : modulePresets)
            modulePreset.module.setPlacement(modulePreset);
    }

    public static class Builder {
        private final HudPreset result = new HudPreset();

        public static Builder begin() {
            return new Builder();
        }

        public Builder setId(class_2960 id) {
            return this;
        }

        public Builder setName(class_2561 name) {
            result.name = name;
            return this;
        }

        public Builder addModulePreset(ModulePreset modulePreset) {
            result.modulePresets.add(modulePreset);
            return this;
        }

        public HudPreset build() {
            return result;
        }
    }
}
