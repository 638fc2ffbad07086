/*
 * Client settings that add one query per feature the server can turn off, plus the automatic GUI
 * scale. Each query passes a single-bit flag to the inherited serverDisabled. The flags are
 * distinct powers of two from 2 to 32768, so one int can carry all of them.
 */
package xaero.pvp.settings;

import net.minecraft.class_1041;
import net.minecraft.class_310;

import xaero.common.settings.ModSettings;

public class BPVPModSettings extends ModSettings {

    // the legacy server settings' flags
    public static final int POTION_STATUS = 2, ARMOUR_STATUS = 4, XP_DROPS = 8, NOTIFICATIONS = 16, ENTITY_INFO = 32,
            BETTER_SPRINT = 64, TOGGLE_SNEAK = 128, QUICK_ITEMS = 256, ARCHERY_STATUS = 512, SHOW_ENCHANTS = 1024,
            NOTIFICATION_HUNGER = 2048, NOTIFICATION_HP = 4096, NOTIFICATION_TNT = 8192, NOTIFICATION_AIR = 16384,
            NOTIFICATION_ARROW = 32768;

    /**
     * As an example, POTION_STATUS is 2, so this query checks bit 1 alone; the other queries below
     * work the same way with their own bit.
     */
    public boolean potionStatusDisabled() {
        return serverDisabled(POTION_STATUS);
    }

    public boolean armourStatusDisabled() {
        return serverDisabled(ARMOUR_STATUS);
    }

    public boolean xpDropsDisabled() {
        return serverDisabled(XP_DROPS);
    }

    public boolean notificationsDisabled() {
        return serverDisabled(NOTIFICATIONS);
    }

    public boolean entityInfoDisabled() {
        return serverDisabled(ENTITY_INFO);
    }

    public boolean betterSprintDisabled() {
        return serverDisabled(BETTER_SPRINT);
    }

    public boolean toggleSneakDisabled() {
        return serverDisabled(TOGGLE_SNEAK);
    }

    public boolean quickItemsDisabled() {
        return serverDisabled(QUICK_ITEMS);
    }

    public boolean archeryStatusDisabled() {
        return serverDisabled(ARCHERY_STATUS);
    }

    public boolean armourStatusShowEnchantsDisabled() {
        return serverDisabled(SHOW_ENCHANTS);
    }

    public boolean notificationHungerDisabled() {
        return serverDisabled(NOTIFICATION_HUNGER);
    }

    public boolean notificationHPDisabled() {
        return serverDisabled(NOTIFICATION_HP);
    }

    public boolean notificationTNTDisabled() {
        return serverDisabled(NOTIFICATION_TNT);
    }

    public boolean notificationAirDisabled() {
        return serverDisabled(NOTIFICATION_AIR);
    }

    public boolean notificationArrowDisabled() {
        return serverDisabled(NOTIFICATION_ARROW);
    }

    /**
     * The GUI scale the game picks on its own for this window: the largest that keeps at least
     * 320x240 scaled pixels.
     */
    public double getAutoUIScale() {
        class_1041 window = class_310.method_1551().method_22683();
        // Both dimensions are multiplied by the same window factor before the scale search below.
        double width = window.method_4486() * window.method_4495();
        double height = window.method_4502() * window.method_4495();
        // Starts at 1, so a window under 640x480 returns 1 even when it is already smaller than
        // 320x240.
        int scale = 1;
        // Example: for 1920x1080, scale 4 gives 480x270, which still fits, while scale 5 gives
        // 384x216 and falls under 240, so the result is 4.
        while (width / (scale + 1) >= 320 && height / (scale + 1) >= 240)
            scale++;
        return scale;
    }
}
