package xaero.lib;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.DedicatedServerModInitializer;

import xaero.lib.client.XaeroLibClientFabric;
import xaero.lib.common.event.CommonEvents;
import xaero.lib.common.packet.PacketHandler;

/**
 * The client and the dedicated server entrypoint. The server half (events, packet receivers) runs on
 * both sides, since the client hosts the integrated server.
 */
public class XaeroLibFabric extends XaeroLib implements ClientModInitializer, DedicatedServerModInitializer {

    private CommonEvents commonEvents;
    private XaeroLibClientFabric clientFabric;

    @Override
    public void onInitializeClient() {
        loadCommon();
        clientFabric = new XaeroLibClientFabric();
        packetHandler.registerClient();
        loaded = true;
    }

    @Override
    public void onInitializeServer() {
        loadCommon();
        loaded = true;
    }

    private void loadCommon() {
        INSTANCE = this;
        commonEvents = new CommonEvents();
        packetHandler = new PacketHandler();
        packetHandler.registerServer();
    }

    public CommonEvents getCommonEvents() {
        return commonEvents;
    }

    public XaeroLibClientFabric getClientFabric() {
        return clientFabric;
    }
}
