/*
 * Flips a flag on each press while TOGGLED_SNEAK is in effect; onRelease does nothing.
 * handleForceShiftKeyMapping reports the flag to its caller and clears it once the option is off
 * or method_42449's method_41753 is true.
 */
package xaero.hud.pvp.controls.key.function;

import net.minecraft.class_310;

import xaero.common.HudMod;
import xaero.hud.controls.key.function.KeyMappingFunction;
import xaero.hud.pvp.common.config.option.BetterPVPProfiledConfigOptions;

public class ToggleSneakFunction extends KeyMappingFunction {
    private boolean active;
    protected ToggleSneakFunction() {
        super(false);
    }

    @Override
    public void onPress() {
        class_310 mc = class_310.method_1551();
        if (!HudMod.INSTANCE.getHudConfigs().getClientConfigManager().getEffective(BetterPVPProfiledConfigOptions.TOGGLED_SNEAK))
            return;
        // In that case the press calls method_23481(true) on field_1832 instead of flipping
        // active.
        if (mc.field_1690.method_42449().method_41753()) {
            mc.field_1690.field_1832.method_23481(true);
            return;
        }
        active = !active;
    }

    @Override
    public void onRelease() {

    }

    public boolean isActive() {
        return active;
    }

    public void reset() {
        active = false;
    }

    /**
     * Returns active only while the option is on and method_41753 is false. Otherwise a set flag
     * is cleared here, so re-enabling the option starts with it off. The flag is cleared only when
     * this method is called.
     */
    public boolean handleForceShiftKeyMapping() {
        if (HudMod.INSTANCE.getHudConfigs().getClientConfigManager().getEffective(BetterPVPProfiledConfigOptions.TOGGLED_SNEAK) && !class_310.method_1551().field_1690.method_42449().method_41753()) {
            return isActive();
        }
        if (isActive()) {
            reset();
        }
        return false;
    }
}
