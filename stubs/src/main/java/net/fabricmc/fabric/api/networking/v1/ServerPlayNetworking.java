// Stand-in for Fabric API's ServerPlayNetworking (fabric-networking-api-v1): delivery in the same JVM of the bytes that the registered codec writes; not the real Fabric API.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.impl.networking.PayloadTypeRegistryImpl;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_746;
import net.minecraft.class_8710;
import net.minecraft.class_9129;

public final class ServerPlayNetworking {
	private static final Map<class_2960, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

	// refuses a type that has no registered codec
	public static <T extends class_8710> void registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
		PayloadTypeRegistryImpl.PLAY_C2S.get(type.comp_2242());
		RECEIVERS.put(type.comp_2242(), handler);
	}

	// reaches the client's receivers when the player is the local client's player (a dedicated server has no client)
	public static void send(class_3222 player, class_8710 payload) {
		class_9129 buf = PayloadTypeRegistryImpl.PLAY_S2C.encode(payload);
		System.out.println("[network] -> " + player.method_5477().getString() + ": " + payload.method_56479().comp_2242() + ", " + buf.readableBytes() + " bytes");
		class_746 local = "server".equals(System.getProperty("fabric.side")) ? null : class_310.method_1551().field_1724;
		if (local != null && local.method_5667().equals(player.method_5667()))
			ClientPlayNetworking.receive(payload.method_56479().comp_2242(), buf);
	}

	// a payload the client sent (stand-in delivery)
	@SuppressWarnings("unchecked")
	public static void receive(class_3222 player, class_2960 id, class_9129 buf) {
		class_8710 payload = PayloadTypeRegistryImpl.PLAY_C2S.decode(id, buf);
		System.out.println("[network] <- " + player.method_5477().getString() + ": " + payload);
		PlayPayloadHandler<class_8710> handler = (PlayPayloadHandler<class_8710>) RECEIVERS.get(id);
		if (handler != null)
			handler.receive(payload, new Context(player));
	}

	@FunctionalInterface
	public interface PlayPayloadHandler<T extends class_8710> {
		void receive(T payload, Context context);
	}

	public record Context(class_3222 player) {
	}
}
