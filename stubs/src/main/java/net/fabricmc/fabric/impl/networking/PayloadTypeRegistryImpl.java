// Stand-in for Fabric API's payload type registry: the codecs that the networking stand-in encodes and decodes with.
package net.fabricmc.fabric.impl.networking;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class PayloadTypeRegistryImpl implements PayloadTypeRegistry<class_9129> {
	public static final PayloadTypeRegistryImpl PLAY_C2S = new PayloadTypeRegistryImpl("play C2S");
	public static final PayloadTypeRegistryImpl PLAY_S2C = new PayloadTypeRegistryImpl("play S2C");
	private final String name;
	private final Map<class_2960, class_8710.class_9155<class_9129, ?>> types = new HashMap<>();

	private PayloadTypeRegistryImpl(String name) { this.name = name; }

	@SuppressWarnings("unchecked")
	public <T extends class_8710> class_8710.class_9155<? super class_9129, T> register(class_8710.class_9154<T> id, class_9139<? super class_9129, T> codec) {
		class_8710.class_9155<class_9129, T> type = new class_8710.class_9155<>(id, (class_9139<class_9129, T>) codec);
		if (types.putIfAbsent(id.comp_2242(), type) != null)
			throw new IllegalArgumentException(name + " payload type " + id.comp_2242() + " is already registered");
		return type;
	}

	/**
	 * Throws for an unknown id, where Fabric API's registry returns null.
	 */
	public class_8710.class_9155<class_9129, ?> get(class_2960 id) {
		class_8710.class_9155<class_9129, ?> type = types.get(id);
		if (type == null)
			throw new IllegalArgumentException("No " + name + " payload type is registered for " + id);
		return type;
	}

	@SuppressWarnings("unchecked")
	public class_9129 encode(class_8710 payload) {
		class_9129 buf = new class_9129();
		((class_9139<class_9129, class_8710>) get(payload.method_56479().comp_2242()).comp_2244()).encode(buf, payload);
		return buf;
	}

	// the whole buffer must be read, as the game's packet decoder demands
	public class_8710 decode(class_2960 id, class_9129 buf) {
		class_8710 payload = get(id).comp_2244().decode(buf);
		if (buf.readableBytes() > 0)
			throw new IllegalStateException("Payload " + id + " left " + buf.readableBytes() + " bytes unread");
		return payload;
	}
}
