/*
 * Wraps a config file id and a map of option values as a payload, which LibTest sends through
 * sendToServer. Its codec writes with ClientboundServerConfigPacket.writeValues and reads with
 * readValues, so both packets share one value layout.
 */
package xaero.lib.common.packet;

import java.util.Map;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

// An editor's new server profile (option id -> value) for a config file.
public record ServerboundServerConfigPacket(String fileId, Map<String, Object> values) implements class_8710 {

    public static final class_8710.class_9154<ServerboundServerConfigPacket> TYPE = new class_8710.class_9154<>(class_2960.method_60655("xaerolib", "server_config_edit"));
    public static final class_9139<class_9129, ServerboundServerConfigPacket> CODEC = class_8710.method_56484(
            (packet, buf) -> ClientboundServerConfigPacket.writeValues(buf, packet.fileId(), packet.values()),
            buf -> {
                // The decoder reads the file id here, before readValues, which takes it as an
                // argument; encoding leaves all writing to writeValues, so what it writes must
                // begin with that string.
                String fileId = buf.method_19772();
                return new ServerboundServerConfigPacket(fileId, ClientboundServerConfigPacket.readValues(buf, fileId));
            });

    @Override
    public class_8710.class_9154<ServerboundServerConfigPacket> method_56479() {
        return TYPE;
    }
}
