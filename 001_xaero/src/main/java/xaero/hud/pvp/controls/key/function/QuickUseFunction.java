/*
 * Quick-use key function. A press switches the hotbar to a target slot and forces the mapping
 * field_1904 down; a release restores the earlier slot and releases field_1904 unless it is
 * physically held. SLOT_TO_RESTORE is static and shared by every quick-use instance, while
 * caughtActualPress belongs to each instance.
 */
package xaero.hud.pvp.controls.key.function;

import net.minecraft.class_310;

import xaero.common.HudMod;
import xaero.hud.controls.key.function.KeyMappingFunction;
import xaero.hud.pvp.common.config.option.BetterPVPProfiledConfigOptions;
import xaero.lib.client.controls.util.KeyMappingUtils;

public class QuickUseFunction extends KeyMappingFunction {

    /**
     * -1 means no slot is saved. Because the field is static, with slot 2 selected, pressing
     * quick-use 1 and then quick-use 4 still restores slot 2.
     */
    private static int SLOT_TO_RESTORE = -1;
    private final int targetSlot;
    private boolean caughtActualPress;

    protected QuickUseFunction(int targetSlot) {
        super(true);
        this.targetSlot = targetSlot;
    }

    protected int getTargetSlot() {
        return targetSlot;
    }

    @Override
    public void onPress() {
        if (!HudMod.INSTANCE.getHudConfigs().getClientConfigManager().getEffective(BetterPVPProfiledConfigOptions.QUICK_USE))
            return;
        class_310 mc = class_310.method_1551();
        int selected = getTargetSlot();
        if (selected == -1) {
            // A target of -1 leaves everything untouched; this is how QuickEatFunction reports
            // that no slot qualifies.
            return;
        }
        boolean physicallyDown = KeyMappingUtils.isPhysicallyDown(mc.field_1690.field_1904);
        // Only the first press since the last restore records the slot. It is refused while
        // field_1904 is physically held, so a key already held is not taken over.
        if (SLOT_TO_RESTORE == -1) {
            if (physicallyDown) {
                return;
            }
            SLOT_TO_RESTORE = mc.field_1724.method_31548().method_67532();
        }
        mc.field_1724.method_31548().method_61496(selected);
        // Calling method_1436 here counts a queued click as a real press even when the key is no
        // longer physically held.
        boolean catchingActualPress = physicallyDown || mc.field_1690.field_1904.method_1436();
        // A press with no real press, following one that caught a real press, releases field_1904
        // once and clears the flag instead of forcing it down again.
        if (!catchingActualPress && caughtActualPress) {
            caughtActualPress = false;
            KeyMappingUtils.setKeyState(mc.field_1690.field_1904, false);
            return;
        }
        KeyMappingUtils.setKeyState(mc.field_1690.field_1904, true);
        // After a real press is caught, the flag is set, so the next press without one takes the
        // early release above.
        if (catchingActualPress) {
            // drain the queued use clicks
            while(mc.field_1690.field_1904.method_1436()) {}
            caughtActualPress = true;
        }
    }

    @Override
    public void onRelease() {
        // When no press saved a slot, for example because QUICK_USE was off or no target was
        // found, there is nothing to undo.
        if (SLOT_TO_RESTORE == -1) {
            return;
        }
        class_310 mc = class_310.method_1551();
        // A field_1904 key the player is really holding is left down.
        if (!KeyMappingUtils.isPhysicallyDown(mc.field_1690.field_1904)) {
            KeyMappingUtils.setKeyState(mc.field_1690.field_1904, false);
        }
        mc.field_1724.method_31548().method_61496(SLOT_TO_RESTORE);
        SLOT_TO_RESTORE = -1;
        caughtActualPress = false;
    }
}
