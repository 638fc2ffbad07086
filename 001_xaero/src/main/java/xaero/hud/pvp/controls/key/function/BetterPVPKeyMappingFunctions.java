/*
 * Ties the mod's key mappings to what happens when they are pressed, by way of registerAll on a
 * KeyMappingControllerManager. The sprint and toggle-sneak functions are shared static instances,
 * so RESET_TOGGLE_SNEAK clears the very toggle-sneak state that the registered TOGGLE_SNEAK key
 * sets. Quick eat, quick use and the two screen openers are created anew on each registerAll call.
 * BETTER_SPRINT and RESET_TOGGLE_SNEAK are made public here but registerAll does not register
 * them.
 */
package xaero.hud.pvp.controls.key.function;

import net.minecraft.class_304;
import net.minecraft.class_310;

import xaero.common.HudMod;
import xaero.hud.controls.key.KeyMappingControllerManager;
import xaero.hud.controls.key.function.KeyMappingFunction;
import xaero.hud.pvp.controls.key.BetterPVPKeyMappings;
import xaero.lib.client.gui.config.context.BuiltInEditConfigScreenContexts;
import xaero.pvp.gui.GuiPvpSettings;

public class BetterPVPKeyMappingFunctions {

    public static final BetterSprintFunction BETTER_SPRINT = new BetterSprintFunction();
    public static final ToggleSneakFunction TOGGLE_SNEAK = new ToggleSneakFunction();
    // the game's own sneak key ends a toggled sneak
    public static final KeyMappingFunction RESET_TOGGLE_SNEAK = new KeyMappingFunction(false) {
        @Override
        public void onPress() {
            TOGGLE_SNEAK.reset();
        }
    };

    public static void registerAll(KeyMappingControllerManager manager) {
        manager.registerFunction(BetterPVPKeyMappings.QUICK_EAT, new QuickEatFunction());
        manager.registerFunction(BetterPVPKeyMappings.TOGGLE_SNEAK, TOGGLE_SNEAK);
        // Array order sets each key's index: QUICK_USE_1 gets QuickUseFunction(0), up to
        // QUICK_USE_9 with 8.
        class_304[] quickUse = {BetterPVPKeyMappings.QUICK_USE_1, BetterPVPKeyMappings.QUICK_USE_2, BetterPVPKeyMappings.QUICK_USE_3,
                BetterPVPKeyMappings.QUICK_USE_4, BetterPVPKeyMappings.QUICK_USE_5, BetterPVPKeyMappings.QUICK_USE_6,
                BetterPVPKeyMappings.QUICK_USE_7, BetterPVPKeyMappings.QUICK_USE_8, BetterPVPKeyMappings.QUICK_USE_9};
        for (int i = 0; i < quickUse.length; i++)
            manager.registerFunction(quickUse[i], new QuickUseFunction(i));
        manager.registerFunction(BetterPVPKeyMappings.SETTINGS, new KeyMappingFunction(false) {
            @Override
            public void onPress() {
                // Opens the main settings screen from the mod's GUI helper, passing null as its
                // argument.
                class_310.method_1551().method_1507(HudMod.INSTANCE.getGuiHelper().getMainSettingsScreen(null));
            }
        });
        // the server's profile, for a player whom the server lets edit it
        manager.registerFunction(BetterPVPKeyMappings.SERVER_PROFILES, new KeyMappingFunction(false) {
            @Override
            public void onPress() {
                // Without editor rights the press does nothing and no screen opens.
                if (HudMod.INSTANCE.getHudConfigs().getClientConfigManager().isEditor())
                    class_310.method_1551().method_1507(new GuiPvpSettings(HudMod.INSTANCE, null, null, BuiltInEditConfigScreenContexts.SERVER));
            }
        });
    }
}
