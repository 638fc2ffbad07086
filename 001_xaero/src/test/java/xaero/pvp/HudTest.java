/*
 * Renders HUD frames in the test game and checks the recorded draw strings for each module, its
 * options and its timing rules. Each test starts in a freshly joined world. set records an
 * option's default the first time that option changes, and restore writes those defaults back and
 * clears every module's placement. frame runs the given commands and returns the draws of the
 * latest frame, which has and any match by substring.
 */
package xaero.pvp;

import static org.junit.jupiter.api.Assertions.*;
import static xaero.hud.pvp.common.config.option.BetterPVPProfiledConfigOptions.*;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import xaero.common.HudMod;
import xaero.hud.module.HudModule;
import xaero.hud.preset.ModulePreset;
import xaero.hud.pvp.module.BuiltInHudModules;
import xaero.hud.pvp.module.notification.NotificationWorldHelper;
import xaero.hud.pvp.module.xp.XPDrop;
import xaero.hud.pvp.preset.BuiltInHudPresets;
import xaero.hud.render.module.ModuleRenderContext;
import xaero.lib.TestGame;
import xaero.lib.common.config.option.ConfigOption;

class HudTest {

    final Map<ConfigOption<Object>, Object> changed = new HashMap<>();

    @BeforeEach
    void join() {
        TestGame.start("client");
        TestGame.run("leave", "join", "tick");
        // Clearing placements here too means each test starts from the preset defaults, whatever
        // came before it.
        restore();
        // The field is static and outlives sessions, so it is zeroed here to stop it carrying over
        // from an earlier test.
        NotificationWorldHelper.arrowDetectionTime = 0;
    }

    @AfterEach
    void restore() {
        // The putIfAbsent inside set finds every key already present, so the map is not changed
        // while it is being iterated.
        changed.forEach(this::set);
        HudMod.INSTANCE.getModuleManager().getModules().forEach(m -> m.setPlacement(null));
    }

    @SuppressWarnings("unchecked")
    <T> void set(ConfigOption<T> option, T value) {
        // Stores the option's default, not its value before the change, and only on the first
        // change.
        changed.putIfAbsent((ConfigOption<Object>) option, option.getDefaultValue());
        HudMod.INSTANCE.getHudConfigs().getCurrentProfile().set(option, value);
    }

    static List<String> frame(String... lines) {
        TestGame.run(lines);
        return TestGame.frame();
    }

    static void has(List<String> frame, String... draws) {
        for (String d : draws)
            assertTrue(any(frame, d), d + " in " + frame);
    }

    static boolean any(List<String> frame, String part) {
        // A match is by substring, so a short pattern such as "speed 217,7" also matches a longer
        // draw string.
        return frame.stream().anyMatch(f -> f.contains(part));
    }

    // status effects: a centered row in the effects' order, level, m:ss; none without effects
    @Test
    void statusEffects() {
        assertFalse(any(frame(), "mob_effect"));
        // 1200 ticks at 20 per second shows "1:00" and 300 ticks shows "0:15"; amplifier 1 draws
        // level "2".
        has(frame("effect speed 1 1200", "effect strength 0 300"), "strength 190,7 18x18 #ffffffff", "\"0:15\" 188,22",
                "speed 217,7", "\"2\" 217,7", "\"1:00\" 215,22");
    }

    // armour status: armour by the hotbar, hands at the edges, arrows over the bow hand, labels, colours
    @Test
    void armorStatus() {
        assertFalse(any(frame(), "item "));
        List<String> f = frame("give 39 diamond_helmet 1 100 protection:4", "give 38 diamond_chestplate 1 0 protection:2,unbreaking:3",
                "give 0 diamond_sword", "give 1 bow", "give 2 arrow 20", "give 40 cooked_beef 5");
        // Damage 100 on a helmet of 363 leaves 263, and 263/363 is 72.4%, shown as 72%.
        has(f, "\"263/363 (72%)\" 22,202 #ffffff55", "\"Protection IV\" 22,211 #ffaaaaaa", "\"Pr-II, Un-III\" 22,230",
                "\"Restores 4.0\" 22,183", "count \"5\" 14,192", "\"1561/1561 (100%)\" 309,183");
        assertFalse(any(f, "arrow 408,164"));
        // The arrow count and icon appear only once the bow is selected.
        has(frame("select 1"), "\"20/20\" 375,164", "arrow 408,164");
    }

    // XP drops: "+N XP" / "-N XP" on a change (checked once a second), rising, removed past their time
    @Test
    void xpDrops() {
        assertFalse(any(frame(), "XP"));
        var session = BuiltInHudModules.XP_DROPS.getCurrentSession();
        // A check time of 0 makes the next frame check the XP total at once.
        session.setLastCheckTime(0);
        has(frame("xp 350"), "\"+350 XP\" 192,192 #ffffff55");
        // These six frames fall within one second of the last check, so the drop of 50 is not yet
        // seen.
        for (int i = 0; i < 6; i++)
            assertFalse(any(frame("xp 300"), "-50 XP"));
        session.setLastCheckTime(0);
        // This drop's arguments should mark it as past its time, so it must be gone from the next
        // frame.
        session.addDrop(new XPDrop(class_2561.method_43470("old"), -1, 0, 0));
        List<String> f = frame();
        // The older "+350 XP" has risen from y 192 to 191 while the new drop starts at 192.
        has(f, "\"-50 XP\" 195,192", "\"+350 XP\" 192,191");
        assertFalse(any(f, "old"));
    }

    // notifications: hunger, health, explosion, arrow and air icons in a row
    @Test
    void notifications() {
        assertFalse(any(frame(), "guis.png"));
        List<String> f = frame("food 5", "health 3", "air 60", "spawn tnt 2 0 2", "spawn arrow 1 1 -2 vel=0,0,1", "tick");
        for (int i = 0; i < 5; i++)
            has(f, "guis.png uv 17," + 32 * i + " " + (109 + 44 * i) + ",41 32x32");
    }

    // entity info: model, effects, armour, hearts, name of the entity in reach; none out of reach
    @Test
    void entityInfo() {
        assertFalse(any(frame("spawn zombie 0 0 10"), "Zombie"));
        has(frame("spawn zombie 0 0 3 health=15 armor=5 effect=poison:0:300"), "entity zombie scale 30 0,0 50x70", "poison 3,5 9x9",
                "armor_half 71,15", "heart/full 103,25", "heart/half 111,25", "\"Zombie\" 55,5");
        HudModule<?> info = BuiltInHudModules.ENTITY_INFO;
        // Moves the module to 10 px above the bottom edge; poison must still be drawn there at
        // effect scale 4.
        info.setPlacement(ModulePreset.Builder.begin(info).setPlacement(0, info.getRenderContext().screenHeight - 10, false, false, false, false, false).build());
        set(ENTITY_INFO_EFFECTS_SCALE, 4);
        assertTrue(any(frame(), "poison"));
    }

    // item tooltip: the held item's lines at the module; none with empty hands
    @Test
    void itemTooltip() {
        assertFalse(any(frame(), "tooltip"));
        has(frame("give 0 diamond_sword 1 0 sharpness:5,looting:3"), "\"Diamond Sword\" 340,123", "\"Sharpness V\" 340,135", "\"Looting III\" 340,145");
        has(frame("give 0 bundle"), "\"Bundle\" 352,133", "\"bundle of 0\" 352,145");
    }

    // the game's effect icons hidden while STATUS_EFFECTS is on; off, the module is not drawn
    @Test
    void gameEffectIconsAndOptionOff() {
        // While STATUS_EFFECTS is on, the game's own effect icons are not drawn.
        assertFalse(any(frame("effect speed 0 1200"), "effect_background"));
        set(STATUS_EFFECTS, false);
        List<String> f = frame();
        has(f, "effect_background 402,1 24x24", "speed 405,4");
        assertFalse(any(f, "speed 204,7"));
    }

    // HudSession opens the module sessions on join and closes them on leave
    @Test
    void sessionsFollowTheWorld() {
        Object first = BuiltInHudModules.STATUS_EFFECTS.getCurrentSession();
        TestGame.run("leave", "tick");
        assertNull(HudMod.INSTANCE.getHudSession());
        HudMod.INSTANCE.getModuleManager().getModules().forEach(m -> assertNull(m.getCurrentSession()));
        TestGame.run("join", "tick");
        assertNotSame(first, BuiltInHudModules.STATUS_EFFECTS.getCurrentSession());
    }

    static String box(HudModule<?> m) {
        ModuleRenderContext c = m.getRenderContext();
        return c.x + "," + c.y + " " + c.w + "x" + c.h + " " + c.flippedHorizontally + " " + c.flippedVertically;
    }

    // placement: centered, right/bottom anchors, flips; the normal effect layout follows it
    @Test
    void placementAndFlips() {
        // This box comes from the Fancy defaults, since Fancy is the first preset registered.
        assertEquals("122,0 182x36 false false", box(BuiltInHudModules.STATUS_EFFECTS));
        BuiltInHudPresets.CLASSIC.apply();
        assertEquals("277,104 150x136 true true", box(BuiltInHudModules.ARMOR_STATUS));
        HudModule<?> xp = BuiltInHudModules.XP_DROPS;
        xp.setPlacement(ModulePreset.Builder.begin(xp).setPlacement(5, 7, false, true, false, true, true).build());
        // With fromRight, x = 427 - 50 - 5 = 372, where 427 is the scaled screen width.
        assertEquals("372,7 50x86 false true", box(xp));
        // With names shown, the effects stack 25 px apart and each name sits left of its icon.
        has(frame("effect speed 1 1200", "effect strength 0 300"), "strength 403,7", "\"Strength\" 351,7", "\"0:15\" 375,17",
                "\"Speed II\" 351,32", "\"1:00\" 375,42");
        set(DISPLAY_EFFECT_NAMES, false);
        // With names off, the time moves up to the icon's row, 375,7 instead of 375,17.
        has(frame(), "\"0:15\" 375,7");
    }

    // effects of 200 ticks or less dim on the off phase while EFFECT_BLINKING is on
    @Test
    void effectBlinking() {
        // Setting the blink clock to now puts this frame in the dim phase.
        BuiltInHudModules.STATUS_EFFECTS.getCurrentSession().setLastBlink(System.currentTimeMillis());
        // The limit includes 200: 200 ticks dims to #33ffffff while 201 stays #ffffffff.
        has(frame("effect speed 0 200", "effect strength 0 201"), "speed 190,7 18x18 #33ffffff", "strength 217,7 18x18 #ffffffff");
        set(EFFECT_BLINKING, false);
        has(frame(), "speed 190,7 18x18 #ffffffff");
    }

    // notification thresholds, distance, ignition, own/resting arrows, 5 s arrow warning, blink
    @Test
    void notificationRules() {
        // Hunger 6, health 4 and air 90 all trigger; with three icons they sit 52 px apart from x
        // 145.
        has(frame("food 6", "health 4", "air 90"), "uv 17,0 145,41", "uv 17,32 197,41", "uv 17,128 249,41");
        // No icon is expected for TNT 5 blocks away, an unlit creeper, the player's own arrow, an
        // arrow at rest, or hunger 7, health 5 and air 91.
        assertFalse(any(frame("spawn tnt 5 0 0", "spawn creeper 1 0 1", "spawn arrow 1 0 1 vel=0,0,1 owner=player", "spawn arrow 2 0 0",
                "tick", "food 7", "health 5", "air 91"), "guis.png"));
        var session = BuiltInHudModules.NOTIFICATIONS.getCurrentSession();
        session.setBlink(false);
        session.setLastBlink(System.currentTimeMillis());
        // A lit creeper 4.9 blocks away shows row 2, the TNT icon, at full colour because the
        // blink phase is forced on.
        has(frame("spawn creeper 0 0 -4.9 ignited"), "uv 17,64 197,41 32x32 #ffffffff");
        // A detection 4.5 s ago is still inside the 5 s warning, so the arrow icon (row 3) shows.
        NotificationWorldHelper.arrowDetectionTime = System.currentTimeMillis() - 4500;
        has(frame(), "uv 17,96 225,41");
    }

    // entity info: hearts cap, numbers, kept ENTITY_INFO_TIME seconds after looking away
    @Test
    void entityInfoRules() {
        set(ENTITY_INFO_MAX_HEARTS, 10.0);
        // A 100-health zombie would need 50 hearts, but the cap of 10 draws only 10 full hearts.
        assertEquals(10, frame("spawn zombie 0 0 3 max=100 health=100 armor=5").stream().filter(d -> d.contains("heart/full")).count());
        set(ENTITY_INFO_HEALTH_NUMBERS, true);
        set(ENTITY_INFO_ARMOR_NUMBERS, true);
        has(frame(), "armor_full 55,15", "\"5/20\" 66,15", "\"100/100\" 66,25");
        has(frame("look 180 0"), "Zombie");
        // A last detection 1001 ms ago is expected to be past the keep time, so the zombie's info
        // disappears.
        BuiltInHudModules.ENTITY_INFO.getCurrentSession().setLastDetection(System.currentTimeMillis() - 1001);
        assertFalse(any(frame(), "Zombie"));
    }

    // item tooltip: only ITEM_TOOLTIP_TIME after a switch, with at least ITEM_TOOLTIP_MIN_LINES lines
    @Test
    void itemTooltipRules() {
        assertTrue(any(frame("give 0 diamond_sword 1 0 sharpness:5", "give 1 bow"), "tooltip"));
        // A switch 2600 ms ago is past the display time, so the tooltip is hidden.
        BuiltInHudModules.ITEM_TOOLTIP.getCurrentSession().setItemSwitchTime(System.currentTimeMillis() - 2600);
        assertFalse(any(frame(), "tooltip"));
        // Selecting the bow counts as a new switch, yet the bow's lines fall short of
        // ITEM_TOOLTIP_MIN_LINES, so nothing shows until the minimum is 1.
        assertFalse(any(frame("select 1"), "tooltip"));
        set(ITEM_TOOLTIP_MIN_LINES, 1);
        has(frame(), "tooltip \"Bow\"");
    }

    // the offhand item is out of slot 40 during the HUD; onPostGameOverlay puts it back
    @Test
    void offhandTakenOutAndPutBack() {
        class_310 mc = class_310.method_1551();
        TestGame.run("give 40 shield");
        Object shield = mc.field_1724.method_6079();
        // Rendering leaves slot 40 empty; assertSame below checks that the very same shield stack
        // is put back.
        HudMod.INSTANCE.getHudSession().render(new class_332(mc), 1);
        assertTrue(mc.field_1724.method_6079().method_7960());
        HudMod.INSTANCE.getHudSession().onPostGameOverlay();
        assertSame(shield, mc.field_1724.method_6079());
    }
}
