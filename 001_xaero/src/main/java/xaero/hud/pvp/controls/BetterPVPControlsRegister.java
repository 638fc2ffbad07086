/*
 * Extends the shared controls register with Better PVP keys. registerKeybindings lets the base
 * class register its bindings first, then adds this mod's category and mappings. onStage2 attaches
 * Better PVP functions to two key mappings held by the game options.
 */
package xaero.hud.pvp.controls;

import java.util.function.Consumer;

import net.minecraft.class_304;
import net.minecraft.class_310;

import xaero.hud.controls.ControlsRegister;
import xaero.hud.pvp.controls.key.BetterPVPKeyMappings;
import xaero.hud.pvp.controls.key.function.BetterPVPKeyMappingFunctions;

public class BetterPVPControlsRegister extends ControlsRegister {

    @Override
    public void registerKeybindings(Consumer<class_304> registry, Consumer<class_304.class_11900> categoryRegistry) {
        super.registerKeybindings(registry, categoryRegistry);
        BetterPVPKeyMappings.registerAll(this.keyMappingControllers, registry, categoryRegistry);
    }

    @Override
    public void onStage2() {
        super.onStage2();
        class_310 mc = class_310.method_1551();
        // These two game-option mappings get controllers with false, unlike the mod's own
        // mappings, which use true. Each controller is registered before its function is attached.
        keyMappingControllers.registerController(mc.field_1690.field_1867, false);
        keyMappingControllers.registerFunction(mc.field_1690.field_1867, BetterPVPKeyMappingFunctions.BETTER_SPRINT);
        keyMappingControllers.registerController(mc.field_1690.field_1832, false);
        keyMappingControllers.registerFunction(mc.field_1690.field_1832, BetterPVPKeyMappingFunctions.RESET_TOGGLE_SNEAK);
    }
}
