/*
 * Builds the item tooltip options screen with two profiled PvP options, minimum lines and time,
 * bound to the shared HUD configs.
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

public class GuiItemTooltip extends EditConfigScreen {

    /**
     * The given screen serves as parent, and the escape target is looked up from it with
     * ScreenBase.tryToGetEscape. HudMod.INSTANCE and the client context are filled in.
     */
    public GuiItemTooltip(class_437 current) {
        this(HudMod.INSTANCE, current, ScreenBase.tryToGetEscape(current), BuiltInEditConfigScreenContexts.CLIENT);
    }

    public GuiItemTooltip(IXaeroMinimap modMain, class_437 parent, class_437 escScreen, IEditConfigScreenContext context) {
        super(class_2561.method_43471("gui.xaero_entity_tooltip_settings"), parent, escScreen, context, HudMod.INSTANCE.getHudConfigs());
        this.entries = new ISettingEntry[] {
                optionEntry(BetterPVPProfiledConfigOptions.ITEM_TOOLTIP_MIN_LINES),
                optionEntry(BetterPVPProfiledConfigOptions.ITEM_TOOLTIP_TIME)
        };
        this.canSkipWorldRender = false;
        this.shouldRenderEscapeScreen = false;
    }

}
