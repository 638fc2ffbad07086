/*
 * Key function that, when pressed with BETTER_SPRINT in effect, forces the game-options mapping
 * field_1894 down; on release it returns that mapping to its physical state. The active flag ties
 * each release to a press that actually forced the key.
 */
package xaero.hud.pvp.controls.key.function;

import net.minecraft.class_310;

import xaero.common.HudMod;
import xaero.hud.controls.key.function.KeyMappingFunction;
import xaero.hud.pvp.common.config.option.BetterPVPProfiledConfigOptions;
import xaero.lib.client.controls.util.KeyMappingUtils;

public class BetterSprintFunction extends KeyMappingFunction {

    private boolean active;

    protected BetterSprintFunction() {
        super(true);
    }

    @Override
    public void onPress() {
        class_310 mc = class_310.method_1551();
        // When method_42450's method_41753 is true, the press is skipped and active stays false,
        // so the matching release does nothing.
        if (mc.field_1690.method_42450().method_41753()) {
            return;
        }
        if (!HudMod.INSTANCE.getHudConfigs().getClientConfigManager().getEffective(BetterPVPProfiledConfigOptions.BETTER_SPRINT))
            return;

        active = true;
        KeyMappingUtils.setKeyState(mc.field_1690.field_1894, true);
    }

    @Override
    public void onRelease() {
        if (!active) return;

        class_310 mc = class_310.method_1551();
        // The mapping stays down only if its own key is physically held and mc.field_1755 is null.
        // Otherwise it is released.
        KeyMappingUtils.setKeyState(mc.field_1690.field_1894, KeyMappingUtils.isPhysicallyDown(mc.field_1690.field_1894) && mc.field_1755 == null);
        active = false;
    }
}
