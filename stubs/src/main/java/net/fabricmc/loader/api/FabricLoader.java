// Stand-in for Fabric loader's FabricLoader API; not the real loader.
package net.fabricmc.loader.api;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

public final class FabricLoader {
	private static final FabricLoader INSTANCE = new FabricLoader();

	public static FabricLoader getInstance() { return INSTANCE; }

	// <gameDir>/config, gameDir from -Dfabric.gameDir (default "run"); created if missing
	public Path getConfigDir() {
		Path dir = Path.of(System.getProperty("fabric.gameDir", "run"), "config");
		try {
			return Files.createDirectories(dir);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
