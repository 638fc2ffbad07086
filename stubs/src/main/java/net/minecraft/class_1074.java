// Stand-in for the game's I18n (class_1074) and its en_us language.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.Reader;
import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

public class class_1074 {
	// Names the game's registries give their entries (items, effects, enchantments, levels).
	private static final Map<String, String> GAME = new HashMap<>();
	// Every assets/*/lang/en_us.json on the class path; read on first use.
	private static Map<String, String> lang;

	static {
		// The game reads these names from its en_us file.
		String[] roman = {"I", "II", "III", "IV", "V", "VI", "VII", "VIII", "IX", "X"};
		for (int i = 0; i < roman.length; i++)
			GAME.put("enchantment.level." + (i + 1), roman[i]);
		GAME.put("effect.duration.infinite", "\u221e");
	}

	public static String method_4662(String key, Object... args) {
		String value = language().getOrDefault(key, GAME.getOrDefault(key, key));
		// With no args the value stays unformatted, and a bad format throws; the game always
		// formats and reports format errors as text.
		return args.length == 0 ? value : String.format(value, args);
	}

	// Registers a game entry's name, made from its id: "fire_protection" -> "Fire Protection".
	static void name(String key, String id) {
		StringBuilder b = new StringBuilder();
		for (String word : id.split("_"))
			b.append(b.length() == 0 ? "" : " ").append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
		GAME.put(key, b.toString());
	}

	private static synchronized Map<String, String> language() {
		if (lang != null)
			return lang;
		lang = new HashMap<>();
		try {
			// Only en_us is read, whatever language is chosen.
			for (URL url : Collections.list(class_1074.class.getClassLoader().getResources("assets"))) {
				URI uri = url.toURI();
				if (uri.getScheme().equals("jar"))
					try {
						FileSystems.newFileSystem(uri, Map.of());
					} catch (FileSystemAlreadyExistsException ignored) {
					}
				try (Stream<Path> namespaces = Files.list(Path.of(uri))) {
					for (Path file : (Iterable<Path>) namespaces.map(n -> n.resolve("lang/en_us.json"))::iterator)
						if (Files.exists(file))
							try (Reader reader = Files.newBufferedReader(file)) {
								for (Map.Entry<String, JsonElement> e : JsonParser.parseReader(reader).getAsJsonObject().entrySet())
									lang.put(e.getKey(), e.getValue().getAsString());
							}
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException("Could not read the language files", e);
		}
		return lang;
	}
}
