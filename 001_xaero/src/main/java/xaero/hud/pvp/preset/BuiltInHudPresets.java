/*
 * Defines three fixed HUD layouts as presets, each with a namespaced id, a translatable name and
 * placements for the same seven modules in the same order: minimap, status effects, armor status,
 * XP drops, notifications, entity info and item tooltip. Each placement passes two integers and
 * five flags to ModulePreset.Builder.setPlacement, and apart from id and name the presets differ
 * only in those arguments. addAll hands all three to a HudPresetManager.
 */
package xaero.hud.pvp.preset;

import net.minecraft.class_2561;
import net.minecraft.class_2960;

import xaero.hud.preset.HudPreset;
import xaero.hud.preset.HudPresetManager;
import xaero.hud.preset.ModulePreset;
import xaero.hud.pvp.module.BuiltInHudModules;

public class BuiltInHudPresets {
    
    /**
     * The minimap entry is written fully qualified because the imported BuiltInHudModules of the
     * same simple name refers to the PvP module set. Here armor status and XP drops receive
     * identical placement arguments, notifications use 36 as the second value and the tooltip uses
     * 78.
     */
    public static final HudPreset FANCY = HudPreset.Builder.begin()
            .setId(class_2960.method_60655("xaerobetterpvp", "fancy"))
            .setName(class_2561.method_43471("gui.xaero_preset_fancy"))
            .addModulePreset(ModulePreset.Builder.begin(xaero.hud.minimap.BuiltInHudModules.MINIMAP)
                    .setPlacement(0, 0, false, true, false, false, false).build())
            .addModulePreset(ModulePreset.Builder.begin(BuiltInHudModules.STATUS_EFFECTS)
                    .setPlacement(0, 0, true, false, false, false, false).build())
            .addModulePreset(ModulePreset.Builder.begin(BuiltInHudModules.ARMOR_STATUS)
                    .setPlacement(0, 0, true, false, true, false, false).build())
            .addModulePreset(ModulePreset.Builder.begin(BuiltInHudModules.XP_DROPS)
                    .setPlacement(0, 0, true, false, true, false, false).build())
            .addModulePreset(ModulePreset.Builder.begin(BuiltInHudModules.NOTIFICATIONS)
                    .setPlacement(0, 36, true, false, false, false, false).build())
            .addModulePreset(ModulePreset.Builder.begin(BuiltInHudModules.ENTITY_INFO)
                    .setPlacement(0, 0, false, false, false, false, false).build())
            .addModulePreset(ModulePreset.Builder.begin(BuiltInHudModules.ITEM_TOOLTIP)
                    .setPlacement(0, 78, false, true, true, false, false).build())
            .build();
    
    /**
     * Compared with FANCY, the minimap flags are all false, status effects and armor status swap
     * their first two flags, notifications use 0 instead of 36, entity info sets its third flag
     * and the tooltip's second value grows to 136.
     */
    public static final HudPreset CLASSIC = HudPreset.Builder.begin()
            .setId(class_2960.method_60655("xaerobetterpvp", "classic"))
            .setName(class_2561.method_43471("gui.xaero_preset_classic"))
            .addModulePreset(ModulePreset.Builder.begin(xaero.hud.minimap.BuiltInHudModules.MINIMAP)
                    .setPlacement(0, 0, false, false, false, false, false).build())
            .addModulePreset(ModulePreset.Builder.begin(BuiltInHudModules.STATUS_EFFECTS)
                    .setPlacement(0, 0, false, true, false, false, false).build())
            .addModulePreset(ModulePreset.Builder.begin(BuiltInHudModules.ARMOR_STATUS)
                    .setPlacement(0, 0, false, true, true, false, false).build())
            .addModulePreset(ModulePreset.Builder.begin(BuiltInHudModules.XP_DROPS)
                    .setPlacement(0, 0, true, false, true, false, false).build())
            .addModulePreset(ModulePreset.Builder.begin(BuiltInHudModules.NOTIFICATIONS)
                    .setPlacement(0, 0, true, false, false, false, false).build())
            .addModulePreset(ModulePreset.Builder.begin(BuiltInHudModules.ENTITY_INFO)
                    .setPlacement(0, 0, false, false, true, false, false).build())
            .addModulePreset(ModulePreset.Builder.begin(BuiltInHudModules.ITEM_TOOLTIP)
                    .setPlacement(0, 136, false, true, true, false, false).build())
            .build();
    
    /**
     * Compared with FANCY, the minimap flags are all false, armor status clears its third flag and
     * so matches status effects, notifications use 41, entity info sets its third flag and the
     * tooltip clears its third flag.
     */
    public static final HudPreset SOCIAL = HudPreset.Builder.begin()
            .setId(class_2960.method_60655("xaerobetterpvp", "social"))
            .setName(class_2561.method_43471("gui.xaero_preset_social"))
            .addModulePreset(ModulePreset.Builder.begin(xaero.hud.minimap.BuiltInHudModules.MINIMAP)
                    .setPlacement(0, 0, false, false, false, false, false).build())
            .addModulePreset(ModulePreset.Builder.begin(BuiltInHudModules.STATUS_EFFECTS)
                    .setPlacement(0, 0, true, false, false, false, false).build())
            .addModulePreset(ModulePreset.Builder.begin(BuiltInHudModules.ARMOR_STATUS)
                    .setPlacement(0, 0, true, false, false, false, false).build())
            .addModulePreset(ModulePreset.Builder.begin(BuiltInHudModules.XP_DROPS)
                    .setPlacement(0, 0, true, false, true, false, false).build())
            .addModulePreset(ModulePreset.Builder.begin(BuiltInHudModules.NOTIFICATIONS)
                    .setPlacement(0, 41, true, false, false, false, false).build())
            .addModulePreset(ModulePreset.Builder.begin(BuiltInHudModules.ENTITY_INFO)
                    .setPlacement(0, 0, false, false, true, false, false).build())
            .addModulePreset(ModulePreset.Builder.begin(BuiltInHudModules.ITEM_TOOLTIP)
                    .setPlacement(0, 78, false, true, false, false, false).build())
            .build();
    
    /**
     * Passes the same static instances on every call, so each manager receives shared preset
     * objects rather than copies.
     */
    public static void addAll(HudPresetManager manager) {
        manager.register(FANCY);
        manager.register(CLASSIC);
        manager.register(SOCIAL);
    }

}
