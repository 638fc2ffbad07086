/*
 * Holds the single loaded instance and its packet handler; isLoaded stays false until an
 * entrypoint both sets INSTANCE and marks loading finished.
 */
package xaero.lib;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import xaero.lib.common.packet.PacketHandler;

public abstract class XaeroLib {

    public static final Logger LOGGER = LogManager.getLogger("XaeroLib");
    public static XaeroLib INSTANCE;
    protected boolean loaded;
    protected PacketHandler packetHandler;

    public static boolean isLoaded() {
        return INSTANCE != null && INSTANCE.loaded;
    }

    public PacketHandler getPacketHandler() {
        return packetHandler;
    }
}
