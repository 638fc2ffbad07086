/*
 * Starts a dedicated test server once for all tests, with stderr captured, and initialises two
 * probe mods on it: one whose first loading stage succeeds and one whose first stage throws. The
 * tests then only inspect the state left behind: no mixin errors, the profiled options registered,
 * one joined player, the later stage run for the succeeding probe but not the failing one, no
 * client classes loaded, and the failure written to the log.
 */
package xaero.pvp;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.List;

import net.fabricmc.loader.impl.MixinAgent;
import net.minecraft.server.Main;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import xaero.common.HudMod;
import xaero.hud.pvp.common.config.option.BetterPVPProfiledConfigOptions;
import xaero.lib.TestGame;

class ServerStartTest {

    /**
     * Collects everything written to stderr from the start on, so the failing probe's message can
     * be searched for after initialisation.
     */
    static final ByteArrayOutputStream LOG = new ByteArrayOutputStream();
    static HudMod mod;
    static Probe ok, failing;

    static class Probe extends BetterPVPFabric {
        final boolean fail;
        boolean later;

        Probe(boolean fail) {
            this.fail = fail;
        }

        @Override
        protected void loadCommon() {
            if (fail)
                throw new IllegalStateException("probe failure");
        }

        @Override
        protected void loadLaterServer() {
            later = true;
        }
    }

    @BeforeAll
    static void start() {
        System.setErr(new PrintStream(LOG, true));
        TestGame.start("server");
        mod = HudMod.INSTANCE;
        ok = new Probe(false);
        failing = new Probe(true);
        // Puts back the instance saved right after the server start, so mod and HudMod.INSTANCE
        // refer to the same object whatever the probe constructors assigned.
        HudMod.INSTANCE = mod;
        ok.onInitializeServer();
        failing.onInitializeServer();
        Main.exec("start");
        Main.exec("join Steve");
        Main.exec("tick");
    }

    // dedicated server: the server mixins woven, options loaded, a player joins, the later stage runs, no client class loaded
    @Test
    void serverStarts() throws Exception {
        assertEquals(List.of(), MixinAgent.errors());
        assertSame(BetterPVPProfiledConfigOptions.STATUS_EFFECTS, mod.getHudConfigs().getProfiledOptionManager().get("display_status_effects"));
        assertEquals(1, Main.server.method_3760().method_14571().size());
        assertTrue(ok.later);
        // findLoadedClass is protected, so it is opened by reflection; it returns null for a class
        // the system loader has not loaded, which is asserted for each client class named below.
        Method loaded = ClassLoader.class.getDeclaredMethod("findLoadedClass", String.class);
        loaded.setAccessible(true);
        for (String c : "class_310 class_746 class_638 class_634 class_332 class_329 class_304 class_437".split(" "))
            assertNull(loaded.invoke(ClassLoader.getSystemClassLoader(), "net.minecraft." + c), c);
    }

    // a first-stage error is reported at the later stage, which is skipped
    @Test
    void firstStageErrorSkipsLaterStage() {
        assertFalse(failing.later);
        assertTrue(LOG.toString().contains("The first loading stage failed") && LOG.toString().contains("probe failure"));
    }
}
