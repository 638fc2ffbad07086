package xaero.hud.pvp.module.xp;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_746;

/**
 * Turns changes in the player value read below into floating XP drops. It is polled from
 * rendering, not from a tick.
 */
public class XPChecker {
    private final XPSession session;

    public XPChecker(final XPSession session) {
        this.session = session;
    }

    public void check(final int placementX, final int placementY) {
        final class_310 mc = class_310.method_1551();
        final class_746 player = mc.field_1724;

        // Compares at most once per second, so several changes within one second merge into a
        // single drop showing their net difference. lastCheckTime starts at 0, so the first call
        // always runs.
        if (System.currentTimeMillis() - this.session.getLastCheckTime() >= 1000L) {
            this.session.setLastCheckTime(System.currentTimeMillis());

            final int totalXP = player.field_7495;

            // lastXPCheck starts at 0, so the first differing check reports the whole current
            // value, for example 350 as "+350 XP".
            if (this.session.getLastXPCheck() != totalXP) {
                final int gain = totalXP - this.session.getLastXPCheck();

                final class_2561 displayMessage = class_2561.method_43470((gain > 0 ? "+" : "-") + Math.abs(gain) + " XP").method_27692(class_124.field_1054);
                // Shifts x left by half the text width so the text is centred on placementX. For
                // example, 100 with a width of 40 draws at 80. Each drop lives 5000 ms.
                this.session.addDrop(new XPDrop(displayMessage, 5000, placementX - mc.field_1772.method_27525(displayMessage) / 2, placementY));
                this.session.setLastXPCheck(totalXP);
            }
        }
    }
}
