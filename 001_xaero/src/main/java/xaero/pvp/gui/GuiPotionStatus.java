/*
 * Builds the potion status options screen with two profiled PvP options, effect names and effect
 * blinking, bound to the shared HUD configs.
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

public class GuiPotionStatus extends EditConfigScreen {

    /**
     * Shortcut constructor: it passes HudMod.INSTANCE, the escape screen found by
     * ScreenBase.tryToGetEscape(current) and the client context to the full constructor, with the
     * given screen as parent.
     */
    public GuiPotionStatus(class_437 current) {
        this(HudMod.INSTANCE, current, ScreenBase.tryToGetEscape(current), BuiltInEditConfigScreenContexts.CLIENT);
    }

    public GuiPotionStatus(IXaeroMinimap modMain, class_437 parent, class_437 escScreen, IEditConfigScreenContext context) {
        super(class_2561.method_43471("gui.xaero_potion_status_settings"), parent, escScreen, context, HudMod.INSTANCE.getHudConfigs());
        this.entries = new ISettingEntry[] {
                optionEntry(BetterPVPProfiledConfigOptions.DISPLAY_EFFECT_NAMES),
                optionEntry(BetterPVPProfiledConfigOptions.EFFECT_BLINKING)
        };
        this.canSkipWorldRender = false;
        this.shouldRenderEscapeScreen = false;
    }
}
