/*
 * Drives the settings screens in the client test game with simulated keys and clicks and checks
 * the config values and screens that result. Each test starts in a fresh world with the settings
 * opened by key 89 and ends in defaults(), which drops server settings, closes any screen and
 * resets and saves the profiles. The static helpers are shared with the key tests, which import
 * them.
 */
package xaero.pvp;

import static org.junit.jupiter.api.Assertions.*;
import static xaero.hud.pvp.common.config.option.BetterPVPProfiledConfigOptions.*;
import static xaero.lib.common.config.option.BuiltInProfiledConfigOptions.PROFILE_NAME;
import static xaero.lib.TestGame.run;

import java.nio.file.*;
import java.util.*;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_310;
import net.minecraft.class_437;

import org.junit.jupiter.api.*;

import xaero.common.HudMod;
import xaero.common.gui.*;
import xaero.common.settings.ModSettings;
import xaero.hud.minimap.config.primary.option.MinimapPrimaryClientConfigOptions;
import xaero.lib.TestGame;
import xaero.lib.client.config.ClientConfigManager;
import xaero.lib.common.config.Configs;
import xaero.lib.common.config.option.*;
import xaero.lib.common.config.profile.ConfigProfile;
import xaero.pvp.gui.*;
import xaero.pvp.settings.BPVPModSettings;

class SettingsTest {

    static {
        TestGame.start("client");
    }

    static Configs configs() {
        return HudMod.INSTANCE.getHudConfigs();
    }

    static ClientConfigManager cm() {
        return configs().getClientConfigManager();
    }

    static class_437 screen() {
        return class_310.method_1551().field_1755;
    }

    static void is(Class<?> screen) {
        assertInstanceOf(screen, screen());
    }

    static void click(int x, int y) {
        run("mouse click " + x + " " + y, "mouse release " + x + " " + y);
    }

    static boolean shows(String... texts) {
        String s = run("screen");
        return Arrays.stream(texts).allMatch(s::contains);
    }

    /**
     * Clicks entry i of the two-column grid, at x 60 or 220 and y 30 plus 21 per row, then returns
     * the screen dump; entry 15 is row 7, right column, so the click lands at 220,177.
     */
    static String entry(int i) {
        click(60 + i % 2 * 160, 30 + i / 2 * 21);
        return run("screen");
    }

    /**
     * The primary profile is cleared rather than reset, then everything is saved, so values
     * changed by a test do not carry into the next one.
     */
    static void defaults() {
        ModSettings.serverSettings = ModSettings.defaultSettings;
        class_310.method_1551().method_1507(null);
        configs().getCurrentProfile().resetToDefaults();
        configs().getPrimaryProfile().getValues().clear();
        configs().save();
    }

    @BeforeEach
    void open() {
        run("leave", "join", "tick", "key tap 89", "tick");
    }

    @AfterEach
    void close() {
        defaults();
    }

    // every screen reachable opens with its entries; Done goes to the parent, escape to the game
    @Test
    void screens() {
        // Entry 2 of the main settings opens GuiCustomization, whose entries 1 to 6 open the
        // sub-screens listed below.
        entry(2);
        Class<?>[] screens = {GuiArmour.class, GuiPotionStatus.class, GuiNotifications.class, GuiEntityInfo.class, GuiItemTooltip.class, GuiMiscellaneous.class};
        int[] entries = {8, 2, 8, 9, 2, 3};
        for (int i = 0; i < 6; i++) {
            // Counts the 150-wide buttons in the dump: n matches split the text into n+1 parts,
            // and the 200-wide Done button is not counted.
            assertEquals(entries[i], entry(i + 1).split("150x20").length - 1);
            is(screens[i]);
            // 213,226 lies on the Done button, which must lead back to GuiCustomization.
            click(213, 226);
            is(GuiCustomization.class);
        }
        // Done on GuiCustomization returns to the main settings, where entry 0 opens the minimap
        // screen.
        click(213, 226);
        entry(2);
        entry(0);
        is(GuiMinimapMain.class);
        // Key 256 is Escape, which goes to the escape screen, here the game with no screen.
        run("key tap 256");
        assertNull(screen());
    }

    // a click on an option sets the next value and the HUD follows
    @Test
    void optionClick() {
        String minimap = "border 363,0 64x64 #ffffffff";
        assertTrue(TestGame.frame().contains(minimap));
        assertTrue(entry(4).contains("Minimap: Off"));
        assertFalse(TestGame.frame().contains(minimap));
    }

    // the next value wraps round (as the display getter shows), a validator skips values
    @Test
    void valueRules() {
        entry(2);
        // Three clicks on the durability entry show Both, None and Percentage, so after the last
        // value the next one starts again from the first.
        assertTrue(entry(1).contains("Durability: Both"));
        assertTrue(entry(0).contains("Durability: None"));
        assertTrue(entry(0).contains("Durability: Percentage"));
        // The value after 20.0 wraps round to 0.5.
        assertEquals(0.5, ITEM_TOOLTIP_TIME.getNext(20.0));
        // With indexes 0 to 5 and only even values valid, the next after 2 is 4, and after 4 the
        // odd 5 is skipped and it wraps to 0.
        var even = RangeConfigOption.Builder.begin().setMaxIndex(5).setValidator(v -> v % 2 == 0).build(new ArrayList<>());
        assertEquals(4, even.getNext(2));
        assertEquals(0, even.getNext(4));
    }

    // profile id switches the profile (the radar forgets its category); the name is typed in
    @Test
    void profiles() {
        configs().getProfiles().add(new ConfigProfile("second"));
        var radar = HudMod.INSTANCE.getEntityRadarCategoryManager();
        radar.loadEditedCategory(configs().getCurrentProfile(), true);
        assertTrue(entry(0).contains("Profile: second"));
        assertNull(radar.getEditedCategory());
        // Switches back to the first profile; with the extra profile removed, entry 1 then starts
        // typing the profile name.
        entry(0);
        configs().getProfiles().remove(1);
        entry(1);
        // Key 88 types a lower-case x since no shift is held, and 257 (Enter) ends typing, so
        // "Default" becomes "Defaultx".
        run("key tap 88", "key tap 257");
        assertEquals("Defaultx", cm().getEffective(PROFILE_NAME));
        configs().getCurrentProfile().set(PROFILE_NAME, "Default");
    }

    // reset: cancel keeps the values, confirm resets them (and radar); both come back
    @Test
    void reset() {
        configs().getCurrentProfile().set(ARMOR_STATUS, false);
        var radar = HudMod.INSTANCE.getEntityRadarCategoryManager();
        radar.forgetEditedCategory();
        // Entry 15 opens the reset screen, where entry 1 cancels and entry 0 confirms.
        entry(15);
        is(GuiReset.class);
        entry(1);
        is(GuiPvpSettings.class);
        assertFalse(cm().getEffective(ARMOR_STATUS));
        assertNull(radar.getEditedCategory());
        entry(15);
        entry(0);
        is(GuiPvpSettings.class);
        assertTrue(cm().getEffective(ARMOR_STATUS));
        assertNotNull(radar.getEditedCategory());
    }

    // values saved are read at a restart (invalid ones skipped); UPDATE_NOTIFICATIONS in every profile
    @Test
    void savedAndReadBack() throws Exception {
        // Each option click saves the file, so the values set here are what the restarted copy
        // reads back.
        entry(6);
        entry(2);
        entry(6);
        entry(0);
        var file = FabricLoader.getInstance().getConfigDir().resolve("xaerobetterpvp.txt");
        // Appends a line with a durability value of 9; load must skip it, so the value 2 set by
        // the clicks stays.
        Files.writeString(file, "profile:default:armor_status_durability:9\n", StandardOpenOption.APPEND);
        Configs restarted = new Configs("xaerobetterpvp");
        // Puts the running instance back under its id in the static ALL map, so lookups by id keep
        // resolving to it whatever the constructor stored there.
        var all = Configs.class.getDeclaredField("ALL");
        all.setAccessible(true);
        ((Map<String, Configs>) all.get(null)).put("xaerobetterpvp", configs());
        registerAll(restarted.getProfiledOptionManager());
        MinimapPrimaryClientConfigOptions.registerAll(restarted.getPrimaryOptionManager());
        restarted.load();
        var manager = restarted.getClientConfigManager();
        assertFalse(manager.getEffective(ARMOR_STATUS));
        assertEquals(2, manager.getEffective(DISPLAY_DURABILITY));
        // A new profile holds defaults, so ARMOR_STATUS reads true there, while
        // UPDATE_NOTIFICATIONS is primary and keeps its false value in every profile.
        restarted.setCurrentProfile(new ConfigProfile("other"));
        assertTrue(manager.getEffective(ARMOR_STATUS));
        assertFalse(manager.getEffective(MinimapPrimaryClientConfigOptions.UPDATE_NOTIFICATIONS));
    }

    // a legacy plugin turns a feature off: it reads false, its entry is locked, the title says so
    @Test
    void legacyRedirect() {
        // Every server setting bit is set except ARMOUR_STATUS, which the redirector reads as that
        // feature turned off.
        ModSettings.serverSettings = ~BPVPModSettings.ARMOUR_STATUS;
        // Y twice closes and reopens the settings so they are rebuilt under the new server
        // settings; 60,93 is entry 6 (left column, row 3), whose tooltip is then shown.
        run("key tap 89", "key tap 89", "tick", "mouse move 60 93");
        assertFalse(cm().getEffective(ARMOR_STATUS));
        assertTrue(shows("Some features are disabled by the server", "58,87 150x20 #ff2a2a2a", "Disabled by the server's plugin"));
    }
}
