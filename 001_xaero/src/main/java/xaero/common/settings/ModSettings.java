package xaero.common.settings;

import xaero.hud.minimap.module.MinimapSession;

/**
 * The legacy settings. A server that still uses the legacy plugin sends serverSettings: a set
 * flag keeps that feature on, a clear one turns it off.
 */
public class ModSettings {

    public static final int WAYPOINTS = 1;
    public static final int defaultSettings = -1;
    public static int serverSettings = defaultSettings;

    protected static boolean serverDisabled(int flag) {
        return (serverSettings & flag) == 0;
    }

    public boolean waypointsGUI(MinimapSession session) {
        return !serverDisabled(WAYPOINTS);
    }
}
