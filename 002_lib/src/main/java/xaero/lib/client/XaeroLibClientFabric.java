/*
 * Client side of the library: the client event hub and whether the current server completed the
 * handshake. A render-tick listener uses that flag to clear every config's server values once the
 * connection is gone.
 */
package xaero.lib.client;

import java.util.Map;

import net.minecraft.class_310;

import xaero.lib.client.event.ClientEventsFabric;
import xaero.lib.common.config.Configs;

public class XaeroLibClientFabric {

    private final ClientEventsFabric events = new ClientEventsFabric();
    private boolean serverHasLib;

    public XaeroLibClientFabric() {
        // values a server enforced are forgotten once the client leaves it
        events.addRenderTickListener(start -> {
            // Checked at frame start; clearing the flag makes the reset run once per disconnect
            // rather than every frame.
            if (start && serverHasLib && class_310.method_1551().method_1562() == null) {
                serverHasLib = false;
                for (Configs configs : Configs.getAll())
                    configs.getClientConfigManager().receiveServerConfig(Map.of(), false);
            }
        });
    }

    public ClientEventsFabric getEvents() {
        return events;
    }

    public void onHandshake() {
        serverHasLib = true;
    }
}
