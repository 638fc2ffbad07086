package xaero.lib.common.packet;

import java.util.Map;

import net.minecraft.class_2960;
import net.minecraft.class_8710;

// An editor's new server profile (option id -> value) for a config file.
public record ServerboundServerConfigPacket(String fileId, Map<String, Object> values) implements class_8710 {

    public static final class_8710.class_9154<ServerboundServerConfigPacket> TYPE = new class_8710.class_9154<>(class_2960.method_60655("xaerolib", "server_config_edit"));

    @Override
    public class_8710.class_9154<ServerboundServerConfigPacket> method_56479() {
        return TYPE;
    }
}
