package xaero.lib;

import static org.junit.jupiter.api.Assertions.*;
import static xaero.lib.TestGame.run;

import com.mojang.blaze3d.buffers.GpuBuffer;
import com.mojang.blaze3d.buffers.GpuBufferSlice;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import xaero.lib.client.config.ClientConfigManager;
import xaero.lib.client.graphics.DynamicImmediateGpuBuffer;
import xaero.lib.common.config.Configs;
import xaero.lib.common.config.option.BooleanConfigOption;
import xaero.lib.common.config.option.BuiltInProfiledConfigOptions;
import xaero.lib.common.config.option.ConfigOption;
import xaero.lib.common.packet.ServerboundServerConfigPacket;

class LibTest {

    /**
     * Defaults to true, so each assertFalse below must come from enforcement, a redirect or a
     * saved profile value.
     */
    static final BooleanConfigOption OPTION = BooleanConfigOption.Builder.begin().setId("test_option").setDefaultValue(true).setDisplayName(class_2561.method_43470("Test")).build(new ArrayList<ConfigOption<?>>());
    static Configs configs;
    static ClientConfigManager client;

    @BeforeAll
    static void start() {
        // TestGame starts only once per JVM and empties the config folder first, so the load below
        // begins from defaults.
        TestGame.start("client");
        configs = new Configs("libtest");
        configs.getProfiledOptionManager().register(OPTION);
        configs.load();
        client = configs.getClientConfigManager();
    }

    static XaeroLibFabric lib() {
        return (XaeroLibFabric) XaeroLib.INSTANCE;
    }

    // MixinGameRendererFabric: render-tick listeners at the head and the tail of a frame, screen-post with an open screen
    @Test
    void frameEvents() {
        run("leave", "join");
        List<Object> seen = new ArrayList<>();
        // Each call records whether it is the frame's head and the renderer's frame object at that
        // moment.
        lib().getClientFabric().getEvents().addRenderTickListener(start -> seen.add(start + " " + class_310.method_1551().field_1773.frame));
        lib().getClientFabric().getEvents().addScreenPostListener(seen::add);
        class_332 before = class_310.method_1551().field_1773.frame;
        run("frame");
        // The head entry carries the frame object from before the run, and the tail entry the one
        // present after it.
        assertEquals(List.of("true " + before, "false " + class_310.method_1551().field_1773.frame), seen);
        class_437 screen = new class_437(class_2561.method_43470("Test screen")) {};
        class_310.method_1551().method_1507(screen);
        seen.clear();
        run("frame");
        // With a screen open, the two tick entries are followed at index 2 by the screen itself,
        // from the screen-post listener.
        assertEquals(screen, seen.get(2));
        // With field_1743 set, the frame yields only two entries, one fewer than with the screen
        // alone. The flag and the screen are reset afterwards so later frames render without them.
        class_310.method_1551().field_1743 = true;
        seen.clear();
        run("frame");
        class_310.method_1551().field_1743 = false;
        class_310.method_1551().method_1507(null);
        assertEquals(2, seen.size());
    }

    // MixinPlayerFabric: pre and post tick events for the local player and its server copy
    @Test
    void playerTickEvents() {
        run("leave", "join");
        List<String> seen = new ArrayList<>();
        lib().getCommonEvents().addPlayerTickListener((pre, player) -> seen.add(pre + " " + player.getClass().getSimpleName()));
        run("tick");
        // One tick runs the local player's pre and post first, then those of its server copy.
        assertEquals(List.of("true class_746", "false class_746", "true class_3222", "false class_3222"), seen);
    }

    // handshake and login sync: the server's enforced value reaches the client; op/deop resend the permission
    @Test
    void enforcementAndPermissions() {
        run("leave");
        // Set while out of the world, so the join handshake carries false as the enforced value.
        configs.getServerProfile().set(OPTION, false);
        run("join");
        // The effective value is false though the client's own profile keeps the default true.
        assertFalse(client.getEffective(OPTION));
        assertFalse(client.isEditor());
        run("op Player");
        assertTrue(client.isEditor());
        // Editor rights alone do not lift enforcement; IGNORE_ENFORCEMENT_IF_EDITOR must also be
        // on, as the next two lines show.
        assertFalse(client.getEffective(OPTION));
        configs.getCurrentProfile().set(BuiltInProfiledConfigOptions.IGNORE_ENFORCEMENT_IF_EDITOR, true);
        assertTrue(client.getEffective(OPTION));
        run("deop Player");
        assertFalse(client.isEditor());
        // After deop, the ignore option no longer applies, so enforcement is back.
        assertFalse(client.getEffective(OPTION));
        // the handshake told the client the server has the lib, so leaving forgets the enforced values
        run("leave", "frame");
        assertTrue(client.getEffective(OPTION));
        // Restores shared state, so later tests see the ignore option off and no enforced values.
        configs.getCurrentProfile().set(BuiltInProfiledConfigOptions.IGNORE_ENFORCEMENT_IF_EDITOR, false);
        configs.getServerProfile().getValues().clear();
    }

    // a server profile edit counts only from an editor, is saved and sent back to every player
    @Test
    void serverProfileEdit() {
        run("leave", "join");
        // Sent before op, so the server drops it and the effective value stays true.
        lib().getPacketHandler().sendToServer(new ServerboundServerConfigPacket("libtest", Map.of("test_option", false)));
        assertTrue(client.getEffective(OPTION));
        run("op Player", "tick");
        lib().getPacketHandler().sendToServer(new ServerboundServerConfigPacket("libtest", Map.of("test_option", false)));
        // Delivery between client and server is synchronous here, so the saved edit is already
        // echoed back and enforced.
        assertFalse(client.getEffective(OPTION));
        // Clearing the in-memory profile and loading again shows the edit was written to disk.
        configs.getServerProfile().getValues().clear();
        configs.load();
        assertFalse(configs.getServerProfile().get(OPTION));
        // Clear and save, so the file no longer enforces false for later tests.
        configs.getServerProfile().getValues().clear();
        configs.save();
        run("deop Player", "leave");
    }

    // effective value: enforced, then an active redirect, then the profile's value, then the default; saved and read back
    @Test
    void effectiveValueOrderAndSaving() {
        run("leave");
        boolean[] redirected = {false};
        // Registers a redirect whose second callback returns redirected[0]. Flipping that array
        // entry below turns the redirect on and off without registering it again.
        configs.getRedirectorManager().register(OPTION, () -> false, channel -> redirected[0], s -> null, null, () -> null);
        assertTrue(client.getEffective(OPTION));
        redirected[0] = true;
        // The redirect is now active, so it overrides the default true.
        assertFalse(client.getEffective(OPTION));
        client.receiveServerConfig(Map.of("test_option", true), false);
        // An enforced true outranks the active redirect's false.
        assertTrue(client.getEffective(OPTION));
        // An empty map drops the enforced values again.
        client.receiveServerConfig(Map.of(), false);
        redirected[0] = false;
        configs.getCurrentProfile().set(OPTION, false);
        configs.save();
        configs.getCurrentProfile().set(OPTION, true);
        // False was saved and true then set only in memory, so the effective false shows that load
        // restored the saved value.
        configs.load();
        assertFalse(client.getEffective(OPTION));
        // Saves the default back, so the file leaves OPTION true.
        configs.getCurrentProfile().set(OPTION, true);
        configs.save();
    }

    // DynamicImmediateGpuBuffer: slices one after another, growth to at least double, old buffers closed by clear()
    @Test
    void gpuBuffer() {
        // Starts with 1000 bytes. Slices of 400 fit at offsets 0 and 400, but a third needs 800 +
        // 400 > 1000 and forces a new buffer.
        DynamicImmediateGpuBuffer buffer = new DynamicImmediateGpuBuffer(1000, 0);
        GpuBufferSlice first = buffer.allocateSlice(400);
        GpuBufferSlice second = buffer.allocateSlice(400);
        assertEquals(400, second.offset());
        GpuBuffer old = buffer.getGpuBuffer();
        GpuBufferSlice third = buffer.allocateSlice(400);
        // The new buffer is 2000, double the old 1000, and the slice starts at offset 0 in it.
        assertEquals(2000, buffer.getGpuBuffer().size());
        assertEquals(0, third.offset());
        assertNotSame(old, third.buffer());
        // The replaced buffer stays open until clear, so the first two slices still refer to an
        // open buffer.
        assertFalse(old.isClosed());
        buffer.clear();
        assertTrue(old.isClosed() && first.buffer().isClosed());
        assertFalse(buffer.getGpuBuffer().isClosed());
        // 5000 exceeds double the current 2000 (4000), so the new buffer takes the requested size
        // instead.
        assertEquals(5000, buffer.allocateSlice(5000).buffer().size());
    }
}
