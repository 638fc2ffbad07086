package xaero.pvp;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.impl.Launch;
import net.fabricmc.loader.impl.MixinAgent;
import net.minecraft.class_310;
import net.minecraft.client.main.Main;

/**
 * Starts the game stand-in through the loader stand-in (the entrypoints of both mods, once per JVM,
 * from an empty config folder) and runs the stand-in's script commands.
 */
public final class TestGame {

    private static boolean started;

    public static synchronized void start(String side) {
        if (started)
            return;
        started = true;
        deleteConfig();
        Launch.init(side);
    }

    /** Empties the config folder. */
    public static void deleteConfig() {
        Path dir = FabricLoader.getInstance().getConfigDir();
        try (Stream<Path> files = Files.walk(dir)) {
            files.filter(p -> !p.equals(dir)).sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Runs client commands, one a line, and returns what they printed. */
    public static String run(String... lines) {
        StringBuilder out = new StringBuilder();
        for (String line : lines)
            out.append(Main.exec(line));
        assertEquals(List.of(), MixinAgent.errors());
        return out.toString();
    }

    /** Renders a frame and returns its draws, one a line. */
    public static List<String> frame() {
        run("frame");
        return class_310.method_1551().field_1773.frame.draws;
    }
}
