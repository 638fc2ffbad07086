/*
 * Keeps the connection it was made for, so HudMod can tell when the world has changed.
 */
package xaero.hud;

import net.minecraft.class_332;
import net.minecraft.class_634;

import xaero.common.HudMod;
import xaero.hud.module.HudModule;

/**
 * One per connection to a world: it opens a session for each module and closes them on leaving.
 */
public class HudSession {

    private final HudMod modMain;
    private final class_634 connection;

    public HudSession(HudMod modMain, class_634 connection) {
        this.modMain = modMain;
        this.connection = connection;
        // Every registered module gets a session here, active or not, so getCurrentSession is
        // non-null for all of them until close.
        for (HudModule<?> module : modMain.getModuleManager().getModules())
            module.openSession(modMain, connection);
    }

    public class_634 getConnection() {
        return connection;
    }

    public void render(class_332 guiGraphics, float partialTicks) {
        for (HudModule<?> module : modMain.getModuleManager().getModules())
            if (modMain.getHudConfigs().getClientConfigManager().getEffective(module.getActiveOption()))
                module.render(guiGraphics, partialTicks);
    }

    /**
     * Unlike render, this ignores the active option and reaches every module's session.
     */
    public void onPostGameOverlay() {
        for (HudModule<?> module : modMain.getModuleManager().getModules())
            module.getCurrentSession().onPostGameOverlay();
    }

    /**
     * Every module's session is closed and cleared; HudMod drops this object right after.
     */
    public void close() {
        for (HudModule<?> module : modMain.getModuleManager().getModules())
            module.closeSession();
    }
}
