/*
 * Builds the armour status options screen: eight profiled PvP options in a flat list, edited
 * through the shared HUD configs. The one-argument constructor fills in the mod instance, an
 * escape screen derived from the current screen, and the client context.
 */
package xaero.pvp.gui;

import net.minecraft.class_2561;
import net.minecraft.class_437;

import xaero.common.HudMod;
import xaero.common.IXaeroMinimap;
import xaero.hud.pvp.common.config.option.BetterPVPProfiledConfigOptions;
import xaero.lib.client.gui.ISettingEntry;
import xaero.lib.client.gui.ScreenBase;
import xaero.lib.client.gui.config.EditConfigScreen;
import xaero.lib.client.gui.config.context.BuiltInEditConfigScreenContexts;
import xaero.lib.client.gui.config.context.IEditConfigScreenContext;

public class GuiArmour extends EditConfigScreen {

    /**
     * Shortcut entry point: the given screen becomes the parent, and
     * ScreenBase.tryToGetEscape(current) supplies the escape target, so callers need only the
     * screen they come from.
     */
    public GuiArmour(class_437 current) {
        this(HudMod.INSTANCE, current, ScreenBase.tryToGetEscape(current), BuiltInEditConfigScreenContexts.CLIENT);
    }

    public GuiArmour(IXaeroMinimap modMain, class_437 parent, class_437 escScreen, IEditConfigScreenContext context) {
        super(class_2561.method_43471("gui.xaero_armour_status_settings"), parent, escScreen, context, HudMod.INSTANCE.getHudConfigs());
        // Rows appear in array order, so reordering this list reorders the screen; each
        // optionEntry binds one BetterPVPProfiledConfigOptions option.
        this.entries = new ISettingEntry[] {
                optionEntry(BetterPVPProfiledConfigOptions.DISPLAY_DURABILITY),
                optionEntry(BetterPVPProfiledConfigOptions.DISPLAY_ARROWS),
                optionEntry(BetterPVPProfiledConfigOptions.DISPLAY_ENCHANTMENTS),
                optionEntry(BetterPVPProfiledConfigOptions.ENCHANTMENT_COLOR),
                optionEntry(BetterPVPProfiledConfigOptions.DISPLAY_MAIN_HAND),
                optionEntry(BetterPVPProfiledConfigOptions.DISPLAY_FULL_QUANTITY),
                optionEntry(BetterPVPProfiledConfigOptions.DISPLAY_OFF_HAND),
                optionEntry(BetterPVPProfiledConfigOptions.HELD_ITEMS_CENTERED_POSITION)
        };
        this.canSkipWorldRender = false;
        this.shouldRenderEscapeScreen = false;
    }
}
