package xaero.lib.common.packet;

import java.util.Map;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

import xaero.lib.common.config.Configs;
import xaero.lib.common.config.profile.ConfigProfile;

// The values (option id -> value) that the server enforces for a config file, and whether the player may edit them.
public record ClientboundServerConfigPacket(String fileId, Map<String, Object> values, boolean editor) implements class_8710 {

    public static final class_8710.class_9154<ClientboundServerConfigPacket> TYPE = new class_8710.class_9154<>(class_2960.method_60655("xaerolib", "server_config"));
    public static final class_9139<class_9129, ClientboundServerConfigPacket> CODEC = class_8710.method_56484(ClientboundServerConfigPacket::write, ClientboundServerConfigPacket::read);

    private void write(class_9129 buf) {
        writeValues(buf, fileId, values);
        buf.writeBoolean(editor);
    }

    private static ClientboundServerConfigPacket read(class_9129 buf) {
        String fileId = buf.method_19772();
        return new ClientboundServerConfigPacket(fileId, readValues(buf, fileId), buf.readBoolean());
    }

    // the file id, then each value as "<option id>:<value>", as the config file writes it
    static void writeValues(class_9129 buf, String fileId, Map<String, Object> values) {
        buf.method_10814(fileId);
        buf.method_10804(values.size());
        values.forEach((id, value) -> buf.method_10814(id + ":" + value));
    }

    // read back through the options of the config file, as it reads its lines; values of unknown options are skipped
    static Map<String, Object> readValues(class_9129 buf, String fileId) {
        Configs configs = Configs.get(fileId);
        ConfigProfile profile = new ConfigProfile("server");
        for (int i = buf.method_10816(); i > 0; i--) {
            String entry = buf.method_19772();
            if (configs != null)
                configs.read(profile, configs.getProfiledOptionManager(), entry);
        }
        return profile.getValues();
    }

    @Override
    public class_8710.class_9154<ClientboundServerConfigPacket> method_56479() {
        return TYPE;
    }
}
