// Stand-in for Fabric API's ClientPlayNetworking (fabric-networking-api-v1): delivery in the same JVM of the bytes that the registered codec writes; not the real Fabric API.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.fabric.impl.networking.PayloadTypeRegistryImpl;
import net.minecraft.class_1132;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_746;
import net.minecraft.class_8710;
import net.minecraft.class_9129;

public final class ClientPlayNetworking {
	private static final Map<class_2960, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

	// refuses a type that has no registered codec
	public static <T extends class_8710> void registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
		PayloadTypeRegistryImpl.PLAY_S2C.get(type.comp_2242());
		RECEIVERS.put(type.comp_2242(), handler);
	}

	// reaches the integrated server's receivers with the server player of the local player
	public static void send(class_8710 payload) {
		class_9129 buf = PayloadTypeRegistryImpl.PLAY_C2S.encode(payload);
		System.out.println("[network] -> server: " + payload.method_56479().comp_2242() + ", " + buf.readableBytes() + " bytes");
		class_310 client = class_310.method_1551();
		class_746 local = client.field_1724;
		class_1132 server = client.method_1576();
		class_3222 player = local == null || server == null ? null : server.method_3760().method_14602(local.method_5667());
		if (player != null)
			ServerPlayNetworking.receive(player, payload.method_56479().comp_2242(), buf);
	}

	// a payload the server sent (stand-in delivery)
	@SuppressWarnings("unchecked")
	public static void receive(class_2960 id, class_9129 buf) {
		class_8710 payload = PayloadTypeRegistryImpl.PLAY_S2C.decode(id, buf);
		System.out.println("[network] <- server: " + payload);
		PlayPayloadHandler<class_8710> handler = (PlayPayloadHandler<class_8710>) RECEIVERS.get(id);
		if (handler != null)
			handler.receive(payload, new Context());
	}

	@FunctionalInterface
	public interface PlayPayloadHandler<T extends class_8710> {
		void receive(T payload, Context context);
	}

	public record Context() {
	}
}
