/*
 * Starts a test client, joins a world and runs one tick, then checks what client start-up
 * registered. It checks the modules in order, the three presets in order, every public profiled
 * option in both option classes, and one primary option. For key mappings it reads each public
 * field of BetterPVPKeyMappings by reflection, taps that key's code in the test game and expects
 * the mapping to have a press waiting.
 */
package xaero.pvp;

import static org.junit.jupiter.api.Assertions.*;
import static xaero.hud.pvp.module.BuiltInHudModules.*;
import static xaero.hud.pvp.preset.BuiltInHudPresets.*;

import java.lang.reflect.Field;
import java.util.List;

import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import xaero.common.HudMod;
import xaero.hud.minimap.common.config.option.MinimapProfiledConfigOptions;
import xaero.hud.minimap.config.primary.option.MinimapPrimaryClientConfigOptions;
import xaero.hud.pvp.common.config.option.BetterPVPProfiledConfigOptions;
import xaero.hud.pvp.controls.key.BetterPVPKeyMappings;
import xaero.lib.TestGame;
import xaero.lib.common.config.Configs;
import xaero.lib.common.config.option.ConfigOption;

class ClientStartTest {

    @BeforeAll
    static void start() {
        TestGame.start("client");
        TestGame.run("leave", "join", "tick");
    }

    // client start: modules, presets, options, key mappings registered
    @Test
    void clientStarts() throws Exception {
        HudMod mod = HudMod.INSTANCE;
        // Order matters: the six built-in modules come first and the minimap last, as loadClient
        // registers them.
        assertEquals(List.of(STATUS_EFFECTS, ARMOR_STATUS, XP_DROPS, NOTIFICATIONS, ENTITY_INFO, ITEM_TOOLTIP,
                xaero.hud.minimap.BuiltInHudModules.MINIMAP), mod.getModuleManager().getModules());
        // FANCY comes first, so under the preset manager's first-registered rule it supplies the
        // default placements.
        assertEquals(List.of(FANCY, CLASSIC, SOCIAL), mod.getPresetManager().getPresets());
        Configs configs = mod.getHudConfigs();
        for (Class<?> c : List.of(BetterPVPProfiledConfigOptions.class, MinimapProfiledConfigOptions.class))
            for (Field f : c.getFields())
                assertTrue(configs.getProfiledOptionManager().isRegistered((ConfigOption<?>) f.get(null)), f.getName());
        assertTrue(configs.getPrimaryOptionManager().isRegistered(MinimapPrimaryClientConfigOptions.UPDATE_NOTIFICATIONS));
        int bound = 0;
        for (Field f : BetterPVPKeyMappings.class.getFields()) {
            // Skips fields that hold no key mapping, and keys whose name ends in "unknown", for
            // which there is no code to tap.
            if (!(f.get(null) instanceof class_304 key) || key.method_1428().endsWith("unknown"))
                continue;
            TestGame.run("key tap " + class_3675.method_15981(key.method_1428()).method_1444());
            assertTrue(key.method_1436(), f.getName());
            bound++;
        }
        // At least 11 keys must have been tapped and found pressed, so skipping too many mappings
        // also fails.
        assertTrue(bound >= 11);
    }
}
