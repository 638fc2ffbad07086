/*
 * One floating XP message with its creation time, lifetime in milliseconds and anchor position;
 * animOff is a vertical offset that XPRenderer updates on each frame.
 */
package xaero.hud.pvp.module.xp;

import net.minecraft.class_2561;

public class XPDrop {
    public final class_2561 message;
    public final long start;
    public final int lifetime;
    public final int x;
    public final int y;
    public double animOff;

    public XPDrop(final class_2561 displayMessage, final int lifetime, final int x, final int y) {
        this.animOff = 1.0;
        this.message = displayMessage;
        this.start = System.currentTimeMillis();
        this.lifetime = lifetime;
        this.x = x;
        this.y = y;
    }
}
