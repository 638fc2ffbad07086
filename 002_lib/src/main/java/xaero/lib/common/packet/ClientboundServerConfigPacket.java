package xaero.lib.common.packet;

import java.util.Map;

import net.minecraft.class_2960;
import net.minecraft.class_8710;

// The values (option id -> value) that the server enforces for a config file, and whether the player may edit them.
public record ClientboundServerConfigPacket(String fileId, Map<String, Object> values, boolean editor) implements class_8710 {

    public static final class_8710.class_9154<ClientboundServerConfigPacket> TYPE = new class_8710.class_9154<>(class_2960.method_60655("xaerolib", "server_config"));

    @Override
    public class_8710.class_9154<ClientboundServerConfigPacket> method_56479() {
        return TYPE;
    }
}
