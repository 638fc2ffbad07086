package xaero.lib.common.packet;

import net.minecraft.class_2960;
import net.minecraft.class_8710;

// Tells the client that the server has the lib.
public record ClientboundDimensionHandshakePacket() implements class_8710 {

    public static final class_8710.class_9154<ClientboundDimensionHandshakePacket> TYPE = new class_8710.class_9154<>(class_2960.method_60655("xaerolib", "dimension_handshake"));

    @Override
    public class_8710.class_9154<ClientboundDimensionHandshakePacket> method_56479() {
        return TYPE;
    }
}
