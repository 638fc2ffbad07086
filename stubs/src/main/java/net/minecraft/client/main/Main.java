// Stand-in for the game's client main (net.minecraft.client.main.Main): runs a script against the stand-in game.
// Commands, one a line ('#' starts a comment):
//   join / leave                 start the integrated server and join its world as "Player" / leave it
//   tick [n]                     n client ticks (1 when left out)
//   frame                        render a frame and print its draws, one a line
//   screen                       print the open screen's class and the draws of its render
//   key press|release|tap <code> a key, by GLFW code
//   bind <key mapping> <code>    binds a key mapping (by its translation key) to a key
//   mouse move|click|release|drag <x> <y> [button]   in GUI pixels; button 0 left (default), 1 right
//   give <slot> <item> [count] [damage] [enchantment:level,...]   slots: 0-8 hotbar, 9-35, 36-39 feet to head, 40 offhand
//   select <slot>                the selected hotbar slot
//   effect <id> <amplifier> <ticks|inf>
//   health <h> [max] / absorption <a> / food <n> / air <n> (under 300: under water) / xp <total> / armor <points>
//   spawn <type> <dx> <dy> <dz> [health=h] [max=h] [armor=n] [effect=id:amplifier:ticks] [vel=x,y,z] [owner=player]
//         [ignited]   an entity near the player (in the client world and on the server; effects on the server)
//   look <yaw> <pitch> / pos <x> <y> <z>
//   option sneak|sprint on|off / option arm left|right   the toggle and main arm options
//   window <width> <height> <scale>
//   op <name> / deop <name>      on the integrated server
//   player                       print the player's state
// The player commands change the player and its copy on the integrated server alike.
// Tests: exec(line) runs one line and returns what it printed; class_310.method_1551().field_1773.frame holds the last frame.
package net.minecraft.client.main;

import it.unimi.dsi.fastutil.objects.Object2IntLinkedOpenHashMap;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.*;

public class Main {
	private static final class_9779 TICK_COUNTER = ignoreFreeze -> 1.0F;

	public static void main(String[] args) throws Exception {
		net.minecraft.server.Main.run(args, List.of("join", "tick 2", "frame"), Main::exec);
	}

	public static String exec(String line) {
		class_310 client = class_310.method_1551();
		class_1041 window = client.method_22683();
		String[] a = net.minecraft.server.Main.words(line);
		String out = "";
		switch (a.length == 0 ? "" : a[0]) {
			case "" -> {
			}
			case "join" -> client.joinWorld();
			case "leave" -> client.leaveWorld();
			case "tick" -> {
				for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--)
					client.method_1574();
			}
			case "frame" -> {
				client.field_1773.method_3192(TICK_COUNTER, true);
				out = client.field_1773.frame.toString();
			}
			case "screen" -> {
				class_332 context = new class_332(client);
				if (client.field_1755 != null)
					client.field_1755.method_25394(context, (int) window.mouseX, (int) window.mouseY, 1.0F);
				out = "screen " + (client.field_1755 == null ? "none" : client.field_1755.getClass().getName()) + (context.draws.isEmpty() ? "" : "\n" + context);
			}
			case "key" -> {
				class_3675.class_306 key = class_3675.class_307.field_1668.method_1447(Integer.parseInt(a[2]));
				if (!a[1].equals("release"))
					client.onInput(key, true);
				if (!a[1].equals("press"))
					client.onInput(key, false);
			}
			case "bind" -> class_304.method_65807(a[1]).method_1422(class_3675.class_307.field_1668.method_1447(Integer.parseInt(a[2])));
			case "mouse" -> {
				double x = Double.parseDouble(a[2]), y = Double.parseDouble(a[3]), dx = x - window.mouseX, dy = y - window.mouseY;
				int button = a.length > 4 ? Integer.parseInt(a[4]) : 0;
				window.mouseX = x;
				window.mouseY = y;
				if (a[1].equals("drag") && client.field_1755 != null)
					client.field_1755.method_25403(new class_11909(x, y, new class_11910(button)), dx, dy);
				else if (a[1].equals("click") || a[1].equals("release"))
					client.onInput(class_3675.class_307.field_1672.method_1447(button), a[1].equals("click"));
			}
			case "give" -> players(e -> e.method_31548().method_5447(Integer.parseInt(a[1]), stack(a)));
			case "select" -> players(e -> e.method_31548().method_61496(Integer.parseInt(a[1])));
			case "effect" -> players(e -> e.method_6092(effect(a[1], a[2], a[3])));
			case "health" -> players(e -> {
				if (a.length > 2)
					e.attributes.put(class_5134.field_23716, Double.parseDouble(a[2]));
				e.method_6033(Float.parseFloat(a[1]));
			});
			case "absorption" -> players(e -> e.method_6073(Float.parseFloat(a[1])));
			case "food" -> players(e -> e.method_7344().method_7580(Integer.parseInt(a[1])));
			case "air" -> players(e -> {
				e.method_5855(Integer.parseInt(a[1]));
				e.submerged = e.method_5669() < 300;
			});
			case "xp" -> players(e -> e.field_7495 = Integer.parseInt(a[1]));
			case "armor" -> players(e -> e.baseArmor = Integer.parseInt(a[1]));
			case "look" -> players(e -> {
				e.method_36456(Float.parseFloat(a[1]));
				e.method_36457(Float.parseFloat(a[2]));
			});
			case "pos" -> players(e -> {
				e.x = e.field_6038 = Double.parseDouble(a[1]);
				e.y = e.field_5971 = Double.parseDouble(a[2]);
				e.z = e.field_5989 = Double.parseDouble(a[3]);
			});
			case "spawn" -> out = spawn(client, a);
			case "option" -> {
				switch (a[1]) {
					case "sneak" -> client.field_1690.method_42449().method_41748(a[2].equals("on"));
					case "sprint" -> client.field_1690.method_42450().method_41748(a[2].equals("on"));
					case "arm" -> client.field_1690.method_42552().method_41748(a[2].equals("left") ? class_1306.field_6182 : class_1306.field_6183);
					default -> throw new IllegalArgumentException("Unknown option: " + line);
				}
			}
			case "window" -> {
				window.width = Integer.parseInt(a[1]);
				window.height = Integer.parseInt(a[2]);
				window.scale = Double.parseDouble(a[3]);
			}
			case "op", "deop" -> out = net.minecraft.server.Main.op(client.method_1576(), a[1], a[0].equals("op"));
			case "player" -> out = String.valueOf(client.field_1724);
			default -> throw new IllegalArgumentException("Unknown command: " + line);
		}
		if (!out.isEmpty())
			System.out.println(out);
		return out;
	}

	// Runs the change on the player and on its copy on the integrated server.
	private static void players(Consumer<class_1657> change) {
		class_310 client = class_310.method_1551();
		change.accept(client.field_1724);
		change.accept(client.method_1576().method_3760().method_14602(client.field_1724.method_5667()));
	}

	private static class_1799 stack(String[] a) {
		class_1799 stack = new class_1799(class_1792.byId(a[2]), a.length > 3 ? Integer.parseInt(a[3]) : 1);
		if (a.length > 4)
			stack.method_7974(Integer.parseInt(a[4]));
		if (a.length > 5) {
			Object2IntLinkedOpenHashMap<class_6880<class_1887>> enchantments = new Object2IntLinkedOpenHashMap<>();
			for (String e : a[5].split(","))
				enchantments.put(class_1887.byId(e.split(":")[0]), Integer.parseInt(e.split(":")[1]));
			stack.method_57379(class_9334.field_49633, new class_9304(enchantments));
		}
		return stack;
	}

	private static class_1293 effect(String id, String amplifier, String ticks) {
		return new class_1293(class_1291.byId(id), ticks.equals("inf") ? -1 : Integer.parseInt(ticks), Integer.parseInt(amplifier));
	}

	private static String spawn(class_310 client, String[] a) {
		class_1297 entity = null;
		for (class_1937 world : new class_1937[] {client.field_1687, client.method_1576().method_3847(class_1937.field_25179)}) {
			class_1297 e = switch (a[1]) {
				case "tnt" -> new class_1541(world);
				case "creeper" -> new class_1548(world);
				case "arrow" -> new class_1667(world);
				case "zombie" -> new class_1309(world, "zombie", 0.6F, 1.95F) {};
				default -> new class_1309(world, a[1], 0.6F, 1.8F) {};
			};
			if (entity != null)
				e.method_5826(entity.method_5667());
			e.x = e.field_6038 = client.field_1724.x + Double.parseDouble(a[2]);
			e.y = e.field_5971 = client.field_1724.y + Double.parseDouble(a[3]);
			e.z = e.field_5989 = client.field_1724.z + Double.parseDouble(a[4]);
			for (int i = 5; i < a.length; i++) {
				String[] kv = a[i].split("=");
				switch (kv[0]) {
					case "max" -> ((class_1309) e).attributes.put(class_5134.field_23716, Double.parseDouble(kv[1]));
					case "health" -> ((class_1309) e).method_6033(Float.parseFloat(kv[1]));
					case "armor" -> ((class_1309) e).baseArmor = Integer.parseInt(kv[1]);
					case "effect" -> {
						String[] p = kv[1].split(":");
						if (entity != null)
							((class_1309) e).method_6092(effect(p[0], p[1], p[2]));
					}
					case "vel" -> {
						String[] v = kv[1].split(",");
						e.vx = Double.parseDouble(v[0]);
						e.vy = Double.parseDouble(v[1]);
						e.vz = Double.parseDouble(v[2]);
					}
					case "owner" -> ((class_1667) e).owner = client.field_1724.method_5667();
					case "ignited" -> ((class_1548) e).method_7004();
					default -> throw new IllegalArgumentException("Unknown spawn option: " + a[i]);
				}
			}
			world.entities.add(e);
			if (entity == null)
				entity = e;
		}
		return "spawned " + entity;
	}
}
