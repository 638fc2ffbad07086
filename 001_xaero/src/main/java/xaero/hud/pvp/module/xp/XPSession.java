/*
 * Holds the XP drops module's state: the last XP value compared, when that comparison ran, the
 * active drops and the checker that uses them. XPChecker reads and writes both counters and
 * appends drops, while XPRenderer draws drops and removes expired ones through the list's
 * iterator.
 */
package xaero.hud.pvp.module.xp;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_634;

import xaero.common.HudMod;
import xaero.hud.module.HudModule;
import xaero.hud.pvp.module.BetterPVPModuleSession;

public class XPSession extends BetterPVPModuleSession<XPSession> {
    /**
     * Starts at 0, so the first comparison reports any nonzero value read as a gain.
     */
    private int lastXPCheck = 0;
    private long lastCheckTime = 0L;
    private final List<XPDrop> drops = new ArrayList<>();
    private final XPChecker checker;
    
    public XPSession(HudMod modMain, HudModule<XPSession> module, class_634 connection) {
        super(modMain, module);
        checker = new XPChecker(this);
    }

    @Override
    public int getWidth(double screenScale) {
        return 50;
    }

    @Override
    public int getHeight(double screenScale) {
        return 86;
    }

    @Override
    public void close() {
        
    }

    /**
     * Returns the backing list itself, which the renderer's iterator.remove() relies on to delete
     * expired drops.
     */
    public Iterable<XPDrop> getDrops() {
        return drops;
    }

    public void addDrop(XPDrop xpDrop) {
        this.drops.add(xpDrop);
    }

    public long getLastCheckTime() {
        return lastCheckTime;
    }

    public void setLastCheckTime(long lastCheckTime) {
        this.lastCheckTime = lastCheckTime;
    }

    public int getLastXPCheck() {
        return lastXPCheck;
    }

    public void setLastXPCheck(int lastXPCheck) {
        this.lastXPCheck = lastXPCheck;
    }
    
    public XPChecker getChecker() {
        return checker;
    }
}
