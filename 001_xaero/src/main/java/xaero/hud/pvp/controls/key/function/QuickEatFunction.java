/*
 * Quick-use variant whose slot is found at each press instead of being fixed. It passes -1 to the
 * parent and returns the first hotbar slot whose stack has the class_9334.field_50075 component,
 * or -1 if none has it.
 */
package xaero.hud.pvp.controls.key.function;

import net.minecraft.class_310;
import net.minecraft.class_9334;

public class QuickEatFunction extends QuickUseFunction {

    protected QuickEatFunction() {
        super(-1);
    }

    @Override
    protected int getTargetSlot() {
        class_310 mc = class_310.method_1551();
        // The search wraps around. If method_67532 returns 5, it checks slots 5, 6, 7, 8, then 0
        // to 4, so the current slot wins when it qualifies.
        for (int i = mc.field_1724.method_31548().method_67532(); i < 9; i++) {
            if (mc.field_1724.method_31548().method_5438(i).method_57826(class_9334.field_50075)) {
                return i;
            }
        }
        for (int i = 0; i < mc.field_1724.method_31548().method_67532(); i++) {
            if (mc.field_1724.method_31548().method_5438(i).method_57826(class_9334.field_50075)) {
                return i;
            }
        }
        return -1;
    }
}
