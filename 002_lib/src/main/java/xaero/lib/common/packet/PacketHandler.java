/*
 * Registers the lib's payloads with Fabric networking and routes them. The server sends each
 * player the server profile of every registered config file along with an editor flag, and the
 * client hands the received values to the client manager of the matching config. An edit from a
 * client replaces the server profile only when the sender passes the editor check, is saved, and
 * is then sent to every player. registerServer must run before registerClient, because the client
 * receivers need the payload types it registers.
 */
package xaero.lib.common.packet;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_11560;
import net.minecraft.class_3222;
import net.minecraft.class_3324;
import net.minecraft.class_8710;

import xaero.lib.XaeroLib;
import xaero.lib.XaeroLibFabric;
import xaero.lib.common.config.Configs;

public class PacketHandler {

    // the payload types with their codecs (both sides, before any receiver), then the server's receiver
    public void registerServer() {
        PayloadTypeRegistry.playS2C().register(ClientboundDimensionHandshakePacket.TYPE, ClientboundDimensionHandshakePacket.CODEC);
        PayloadTypeRegistry.playS2C().register(ClientboundServerConfigPacket.TYPE, ClientboundServerConfigPacket.CODEC);
        PayloadTypeRegistry.playC2S().register(ServerboundServerConfigPacket.TYPE, ServerboundServerConfigPacket.CODEC);
        ServerPlayNetworking.registerGlobalReceiver(ServerboundServerConfigPacket.TYPE, (packet, context) -> onServerConfigEdit(packet, context.player()));
    }

    public void registerClient() {
        ClientPlayNetworking.registerGlobalReceiver(ClientboundDimensionHandshakePacket.TYPE, (packet, context) -> ((XaeroLibFabric) XaeroLib.INSTANCE).getClientFabric().onHandshake());
        ClientPlayNetworking.registerGlobalReceiver(ClientboundServerConfigPacket.TYPE, (packet, context) -> {
            // Values for a file id with no Configs on this client are dropped.
            Configs configs = Configs.get(packet.fileId());
            if (configs != null)
                configs.getClientConfigManager().receiveServerConfig(packet.values(), packet.editor());
        });
    }

    public void sendToPlayer(class_3222 player, class_8710 packet) {
        ServerPlayNetworking.send(player, packet);
    }

    public void sendToServer(class_8710 packet) {
        ClientPlayNetworking.send(packet);
    }

    // the server profile of every config file, and whether the player may edit them (an op)
    public void sendServerConfigs(class_3222 player) {
        // Checked once and shared by the packets of all files.
        boolean editor = isEditor(player);
        for (Configs configs : Configs.getAll())
            sendToPlayer(player, new ClientboundServerConfigPacket(configs.getFileId(), new HashMap<>(configs.getServerProfile().getValues()), editor));
    }

    private void onServerConfigEdit(ServerboundServerConfigPacket packet, class_3222 player) {
        Configs configs = Configs.get(packet.fileId());
        // Unknown file ids and senders who fail the editor check are ignored, with no reply.
        if (configs == null || !isEditor(player))
            return;
        Map<String, Object> values = configs.getServerProfile().getValues();
        // Cleared before filling, so an option the client left out goes back to its default
        // instead of keeping the old value.
        values.clear();
        values.putAll(packet.values());
        // Saves the whole file, this side's own profiles included.
        configs.save();
        // Every player gets the new values, the sender included, each with their own editor flag.
        for (class_3222 other : getPlayerList(player).method_14571())
            sendServerConfigs(other);
    }

    private static class_3324 getPlayerList(class_3222 player) {
        return player.method_51469().method_8503().method_3760();
    }

    private static boolean isEditor(class_3222 player) {
        // Checked on every call, so a permission change applies from the next edit.
        return getPlayerList(player).method_14569(new class_11560(player.method_5667(), player.method_5477().getString()));
    }
}
