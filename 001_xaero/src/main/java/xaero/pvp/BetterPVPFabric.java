/*
 * Connects the BetterPVP mod to Fabric's client and dedicated server entry points. Each entry
 * point runs the common load and then its own side's load inside a try, and any Throwable is
 * stored on the Fabric platform context instead of propagating. Each load override does the
 * parent's work first and then calls the matching platform post-load hook. The deferred load
 * methods return early when the platform context's pre-check reports true.
 */
package xaero.pvp;

import java.io.IOException;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.DedicatedServerModInitializer;

import xaero.common.PlatformContext;
import xaero.common.PlatformContextFabric;
import xaero.hud.pvp.module.tooltip.IItemTooltipHelper;
import xaero.hud.pvp.module.tooltip.ItemTooltipHelperFabric;

public class BetterPVPFabric extends BetterPVP implements ClientModInitializer, DedicatedServerModInitializer {

    public static String fileLayoutID = "bpvp_fabric";

    /**
     * The cast holds because createPlatformContext below returns a PlatformContextFabric.
     */
    private final PlatformContextFabric platformContextFabric = (PlatformContextFabric) platformContext;

    @Override
    public void onInitializeClient() {
        try {
            this.loadCommon();
            this.loadClient();
        } catch (Throwable e) {
            platformContextFabric.firstStageError = e;
        }
    }

    @Override
    public void onInitializeServer() {
        try {
            this.loadCommon();
            this.loadServer();
        } catch (Throwable e) {
            platformContextFabric.firstStageError = e;
        }
    }
    
    @Override
    protected void loadClient() throws IOException {
        super.loadClient();
        platformContextFabric.postLoadClient();
    }
    
    @Override
    protected void loadCommon() {
        super.loadCommon();
        platformContextFabric.postLoadCommon();
    }

    @Override
    public void loadServer() {
        super.loadServer();
        platformContextFabric.postLoadServer();
    }
    
    @Override
    public void tryLoadLater() {
        if (platformContextFabric.preTryLoadLater()) {
            return; 
        }
        this.loadLater();
    }
    
    @Override
    public void tryLoadLaterServer() {
        if (platformContextFabric.preTryLoadLaterServer()) {
            return; 
        }
        this.loadLaterServer();
    }

    @Override
    protected PlatformContext createPlatformContext() {
        return new PlatformContextFabric(this);
    }

    @Override
    public String getFileLayoutID() {
        return fileLayoutID;
    }

    @Override
    public IItemTooltipHelper createItemTooltipHelper() {
        return new ItemTooltipHelperFabric();
    }
}
