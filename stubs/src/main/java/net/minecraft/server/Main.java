// Stand-in for the game's dedicated server main (net.minecraft.server.Main): runs a script against a stand-in server.
// Commands, one a line ('#' starts a comment):
//   start                  start the dedicated server
//   join <name>            a remote player joins (placed by the player list)
//   op <name> / deop <name>
//   tick [n]               n server ticks (1 when left out)
// Tests: exec(line) runs one line and returns what it printed.
package net.minecraft.server;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;
import net.minecraft.class_11560;
import net.minecraft.class_1937;
import net.minecraft.class_2535;
import net.minecraft.class_3222;
import net.minecraft.class_8792;

public class Main {
	public static MinecraftServer server;

	public static void main(String[] args) throws Exception {
		run(args, List.of("start", "join Steve", "tick"), Main::exec);
	}

	// Runs the lines of every script file named, or the default lines when none is.
	public static void run(String[] args, List<String> defaults, java.util.function.Function<String, String> exec) throws Exception {
		if (args.length == 0)
			defaults.forEach(exec::apply);
		for (String file : args)
			for (String line : Files.readAllLines(Path.of(file)))
				exec.apply(line);
	}

	public static String exec(String line) {
		String[] a = words(line);
		String out = switch (a.length == 0 ? "" : a[0]) {
			case "" -> "";
			case "start" -> {
				server = new MinecraftServer() {};
				yield "server started";
			}
			case "join" -> {
				server.method_3760().method_14570(new class_2535(), new class_3222(server.method_3847(class_1937.field_25179), a[1]), new class_8792());
				yield "";
			}
			case "op", "deop" -> op(server, a[1], a[0].equals("op"));
			case "tick" -> {
				for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--)
					server.tick();
				yield "";
			}
			default -> throw new IllegalArgumentException("Unknown command: " + line);
		};
		if (!out.isEmpty())
			System.out.println(out);
		return out;
	}

	public static String[] words(String line) {
		int comment = line.indexOf('#');
		String text = (comment < 0 ? line : line.substring(0, comment)).trim();
		return text.isEmpty() ? new String[0] : text.split("\\s+");
	}

	// The offline-mode id of a player name.
	static UUID uuid(String name) {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	public static String op(MinecraftServer server, String name, boolean op) {
		class_11560 player = new class_11560(uuid(name), name);
		if (op)
			server.method_3760().method_14582(player);
		else
			server.method_3760().method_14604(player);
		return name + (server.method_3760().method_14569(player) ? " is an operator" : " is not an operator");
	}
}
