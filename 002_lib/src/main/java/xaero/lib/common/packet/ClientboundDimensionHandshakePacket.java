/*
 * Declares an empty payload: its codec writes nothing and reads back a fresh instance, so only its
 * arrival carries meaning, and the client receiver turns it into an onHandshake call.
 */
package xaero.lib.common.packet;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

// Tells the client that the server has the lib.
public record ClientboundDimensionHandshakePacket() implements class_8710 {

    /**
     * The server and the client register the same type id, and payloads are matched on it.
     */
    public static final class_8710.class_9154<ClientboundDimensionHandshakePacket> TYPE = new class_8710.class_9154<>(class_2960.method_60655("xaerolib", "dimension_handshake"));
    public static final class_9139<class_9129, ClientboundDimensionHandshakePacket> CODEC = class_8710.method_56484((packet, buf) -> {}, buf -> new ClientboundDimensionHandshakePacket());

    @Override
    public class_8710.class_9154<ClientboundDimensionHandshakePacket> method_56479() {
        return TYPE;
    }
}
