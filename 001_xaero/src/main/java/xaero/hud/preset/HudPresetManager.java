package xaero.hud.preset;

import java.util.ArrayList;
import java.util.List;

public class HudPresetManager {

    private final List<HudPreset> presets = new ArrayList<>();

    /**
     * The first preset registered places every module that has no saved placement.
     */
    public void register(HudPreset preset) {
        if (presets.isEmpty())
            for (ModulePreset modulePreset : preset.getModulePresets())
                modulePreset.module.setDefaultPlacement(modulePreset);
        presets.add(preset);
    }

    public List<HudPreset> getPresets() {
        return presets;
    }
}
