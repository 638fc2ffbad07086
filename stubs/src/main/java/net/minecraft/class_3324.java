// Stand-in for the game's PlayerManager (class_3324).
package net.minecraft;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public abstract class class_3324 {
	private final List<class_3222> players = new ArrayList<>();
	private final Set<UUID> operators = new HashSet<>();

	// Places the player in its world and sends it the world's info.
	public void method_14570(class_2535 connection, class_3222 player, class_8792 clientData) {
		class_3218 world = (class_3218) player.method_73183();
		players.add(player);
		world.entities.add(player);
		method_14606(player, world);
		// The game broadcasts this message to its players; this stub only prints it.
		System.out.println("[server] " + player.method_5477().getString() + " joined the game");
	}

	public void method_14606(class_3222 player, class_3218 world) {
		System.out.println("[server] world info -> " + player.method_5477().getString() + ": " + world.method_27983() + ", tick rate " + world.method_54719().method_54748());
	}

	public void remove(class_3222 player) {
		players.remove(player);
		player.method_73183().entities.remove(player);
		System.out.println("[server] " + player.method_5477().getString() + " left the game");
	}

	public void method_14582(class_11560 player) {
		// Kept only in memory, where the game also saves its operator list to a file.
		operators.add(player.comp_4422());
		System.out.println("[server] Made " + player.comp_4423() + " a server operator");
	}

	public void method_14604(class_11560 player) {
		operators.remove(player.comp_4422());
		System.out.println("[server] Made " + player.comp_4423() + " no longer a server operator");
	}

	public boolean method_14569(class_11560 player) { return operators.contains(player.comp_4422()); }

	public class_3222 method_14602(UUID uuid) {
		for (class_3222 player : players)
			if (player.method_5667().equals(uuid))
				return player;
		return null;
	}

	public List<class_3222> method_14571() { return players; }
}
