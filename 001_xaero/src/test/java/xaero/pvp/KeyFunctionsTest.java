package xaero.pvp;

import static org.junit.jupiter.api.Assertions.*;
import static xaero.hud.pvp.common.config.option.BetterPVPProfiledConfigOptions.*;
import static xaero.pvp.SettingsTest.*;
import static xaero.lib.TestGame.run;

import net.minecraft.class_310;
import net.minecraft.class_315;

import org.junit.jupiter.api.*;

import xaero.lib.TestGame;
import xaero.pvp.gui.GuiPvpSettings;

class KeyFunctionsTest {

    static {
        TestGame.start("client");
    }

    static final class_315 O = class_310.method_1551().field_1690;

    @BeforeEach
    void world() {
        run("leave", "join", "tick");
    }

    @AfterEach
    void close() {
        defaults();
    }

    static boolean player(String s) {
        return run("player").contains(s);
    }

    // better sprint holds forward (not with toggle sprint or off); release: forward as physically
    @Test
    void betterSprint() {
        run("key press 341", "tick 2");
        assertTrue(O.field_1894.method_1434() && player("sprinting"));
        run("key release 341", "tick");
        assertFalse(O.field_1894.method_1434());
        run("key press 87", "key press 341", "tick", "key release 341", "tick");
        assertTrue(O.field_1894.method_1434());
        run("key release 87", "option sprint on", "key press 341", "tick");
        assertFalse(O.field_1894.method_1434());
        run("key release 341", "key tap 341", "option sprint off");
        configs().getCurrentProfile().set(BETTER_SPRINT, false);
        run("key press 341", "tick");
        assertFalse(O.field_1894.method_1434());
        run("key release 341", "tick");
    }

    // toggle sneak holds the game's sneak by the hook, reset by it; with toggle crouch sets it; off: nothing
    @Test
    void toggleSneak() {
        run("bind gui.xaero_toggle_sneak 86", "key tap 86", "tick 2");
        assertTrue(O.field_1832.method_1434() && player("sneaking"));
        run("key tap 86", "tick 2");
        assertFalse(player("sneaking"));
        run("key tap 86", "tick", "key press 340", "tick", "key release 340", "tick 2");
        assertFalse(player("sneaking"));
        run("option sneak on", "key tap 86", "tick 2");
        assertTrue(player("sneaking"));
        run("key tap 86", "tick", "option sneak off");
        configs().getCurrentProfile().set(TOGGLED_SNEAK, false);
        run("key tap 86", "tick 2");
        assertFalse(player("sneaking"));
    }

    // quick use N: slot N-1 and use while held, then the slot before (use kept while physically held); off: nothing
    @Test
    void quickUse() {
        run("select 1", "key press 323", "tick");
        assertTrue(player("slot 2 ") && O.field_1904.method_1434());
        run("key release 323", "tick");
        assertTrue(player("slot 1 ") && !O.field_1904.method_1434());
        run("key press 323", "tick", "mouse click 0 0 1", "tick", "key release 323", "tick");
        assertTrue(player("slot 1 ") && O.field_1904.method_1434());
        run("mouse release 0 0 1", "tick");
        configs().getCurrentProfile().set(QUICK_USE, false);
        run("key press 323", "tick");
        assertTrue(player("slot 1 "));
        run("key release 323", "tick");
    }

    // quick eat: the first food from the selected slot on, wrapping; no food or no world: nothing
    @Test
    void quickEat() {
        run("select 5", "key press 82", "tick");
        assertTrue(player("slot 5 ") && !O.field_1904.method_1434());
        run("key release 82", "give 3 apple", "give 7 apple", "key press 82", "tick");
        assertTrue(player("slot 7 ") && O.field_1904.method_1434());
        run("key release 82", "tick", "select 8", "key press 82", "tick");
        assertTrue(player("slot 3 "));
        run("key release 82", "tick");
        assertTrue(player("slot 8 ") && !O.field_1904.method_1434());
        run("leave", "key press 82", "tick", "key release 82", "tick");
    }

    // settings key: Y opens the settings, Y in them closes them
    @Test
    void settingsKey() {
        run("key tap 89", "tick");
        is(GuiPvpSettings.class);
        run("key tap 89");
        assertNull(screen());
    }

    // server profiles key: server context, op only; edit mode, waypoints inactive there
    @Test
    void serverProfilesKey() {
        run("bind gui.xaero_better_pvp_server_profiles 85", "key tap 85", "tick");
        assertNull(screen());
        run("op Player", "tick", "key tap 85", "tick", "mouse move 220 51");
        assertTrue(shows("218,45 150x20 #ff2a2a2a", "218,66 150x20 #ff2a2a2a", "Not available in this context."));
        run("key tap 85");
        assertNull(screen());
        run("deop Player", "tick");
    }
}
