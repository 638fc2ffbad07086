package xaero.common;

import net.minecraft.class_310;
import net.minecraft.class_3222;

import xaero.lib.XaeroLib;
import xaero.lib.XaeroLibFabric;
import xaero.pvp.BetterPVP;

/**
 * Loading on Fabric: the lib's events reach the mod from here. An error of the first loading stage
 * is kept until the later stage, which reports it instead of running.
 */
public class PlatformContextFabric extends PlatformContext {

    private final BetterPVP modMain;
    public Throwable firstStageError;
    private boolean triedLoadLaterServer;

    /**
     * The lib is loaded before the mod's entrypoint is made. A dedicated server (the lib has no client
     * part there) is ready for the later stage once it ticks its first player.
     */
    public PlatformContextFabric(BetterPVP modMain) {
        this.modMain = modMain;
        XaeroLibFabric lib = (XaeroLibFabric) XaeroLib.INSTANCE;
        if (lib.getClientFabric() == null)
            lib.getCommonEvents().addPlayerTickListener((pre, player) -> {
                if (!triedLoadLaterServer && player instanceof class_3222) {
                    triedLoadLaterServer = true;
                    modMain.tryLoadLaterServer();
                }
            });
    }

    public void postLoadCommon() {
    }

    public void postLoadClient() {
        ((XaeroLibFabric) XaeroLib.INSTANCE).getCommonEvents().addPlayerTickListener((pre, player) -> {
            if (!pre && player == class_310.method_1551().field_1724 && modMain.getHudSession() != null)
                modMain.getEvents().playerTickPost(modMain.getHudSession());
        });
    }

    public void postLoadServer() {
    }

    public boolean preTryLoadLater() {
        return reportFirstStageError();
    }

    public boolean preTryLoadLaterServer() {
        return reportFirstStageError();
    }

    private boolean reportFirstStageError() {
        if (firstStageError == null)
            return false;
        BetterPVP.LOGGER.error("The first loading stage failed, so the later one is skipped", firstStageError);
        return true;
    }
}
