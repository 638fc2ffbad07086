package xaero.pvp;

import static org.junit.jupiter.api.Assertions.*;
import static xaero.hud.minimap.BuiltInHudModules.MINIMAP;
import static xaero.pvp.SettingsTest.*;
import static xaero.lib.TestGame.run;

import java.util.*;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_310;

import org.junit.jupiter.api.*;

import xaero.common.HudMod;
import xaero.common.gui.*;
import xaero.common.settings.ModSettings;
import xaero.hud.module.ModuleManager;
import xaero.hud.pvp.common.config.option.BetterPVPProfiledConfigOptions;
import xaero.hud.pvp.preset.BuiltInHudPresets;
import xaero.lib.TestGame;
import xaero.pvp.gui.*;

class EditModeTest {

    // minimap, effects, armour, XP, notifications, entity info, tooltip: Classic, Social, Fancy
    static final String[][] PLACES = {
            {"0,0 64x64", "307,0 120x165", "277,104 150x136", "188,154 50x86", "113,0 200x42", "0,170 148x70", "277,54 150x50"},
            {"0,0 64x64", "122,0 182x36", "13,0 400x41", "188,154 50x86", "113,41 200x42", "0,170 148x70", "277,78 150x50"},
            {"363,0 64x64", "122,0 182x36", "13,199 400x41", "188,154 50x86", "113,36 200x42", "0,0 148x70", "277,112 150x50"}};

    static {
        TestGame.start("client");
    }

    @BeforeEach
    void open() {
        run("leave", "join", "tick", "key tap 89", "tick");
    }

    @AfterEach
    void close() throws Exception {
        defaults();
        BuiltInHudPresets.FANCY.apply();
        HudMod.INSTANCE.getModuleManager().savePlacements();
    }

    // edit mode frames every module that is on, with the welcome text; the item tooltip shows all the while
    @Test
    void boxes() {
        configs().getCurrentProfile().set(BetterPVPProfiledConfigOptions.XP_DROPS, false);
        run("give 0 diamond_sword 1 0 sharpness:5", "frame");
        xaero.hud.pvp.module.BuiltInHudModules.ITEM_TOOLTIP.getCurrentSession().setItemSwitchTime(0);
        entry(3);
        assertTrue(TestGame.frame().stream().anyMatch(d -> d.startsWith("tooltip \"Diamond Sword\"")));
        assertTrue(shows("Potion Status", "Armour Status", "Notifications", "Entity Info", "Item Tooltip", "Minimap", "Drag a box"));
        assertFalse(shows("XP Drops"));
    }

    // each preset places every module as it says, the minimap in the HUD too
    @Test
    void presets() {
        entry(3);
        for (int i = 0; i < 3; i++) {
            click(130 + (i + 1) % 3 * 82, 226);
            List<String> frame = TestGame.frame();
            for (String place : PLACES[i])
                assertTrue(frame.contains("border " + place + " #ffffffff"), place);
            assertEquals(2, Collections.frequency(frame, "border " + PLACES[i][0] + " #ffffffff"));
        }
    }

    // dragging moves a module, saved: a fresh module manager reads it back
    @Test
    void drag() throws Exception {
        entry(3);
        click(130, 226);
        run("mouse click 370 10", "mouse drag 300 100", "mouse release 300 100");
        String moved = "border 293,90 64x64 #ffffffff";
        assertTrue(TestGame.frame().contains(moved));
        MINIMAP.setPlacement(null);
        var manager = new ModuleManager(FabricLoader.getInstance().getConfigDir().resolve("xaerobetterpvp-modules.txt"));
        manager.register(MINIMAP);
        manager.loadPlacements();
        assertTrue(TestGame.frame().contains(moved));
    }

    // right-click opens a module's settings (XP drops has none); Done comes back
    @Test
    void moduleSettings() {
        entry(3);
        click(130, 226);
        run("mouse click 200 160 1", "mouse release 200 160 1");
        is(GuiEditMode.class);
        run("mouse click 20 205 1", "mouse release 20 205 1");
        is(GuiArmour.class);
        click(213, 226);
        is(GuiEditMode.class);
    }

    // waypoints: only with a minimap session and the legacy flag
    @Test
    void waypoints() {
        ModSettings.serverSettings = ~ModSettings.WAYPOINTS;
        entry(5);
        is(GuiPvpSettings.class);
        ModSettings.serverSettings = ModSettings.defaultSettings;
        entry(5);
        is(GuiWaypoints.class);
        run("key tap 256", "leave", "tick");
        class_310.method_1551().method_1507(HudMod.INSTANCE.getGuiHelper().getMainSettingsScreen(null));
        entry(5);
        is(GuiPvpSettings.class);
    }
}
