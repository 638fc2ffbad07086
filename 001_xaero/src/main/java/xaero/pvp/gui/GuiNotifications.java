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
import xaero.lib.common.config.option.ConfigOption;

public class GuiNotifications extends EditConfigScreen {

    public GuiNotifications(class_437 current) {
        this(HudMod.INSTANCE, current, ScreenBase.tryToGetEscape(current), BuiltInEditConfigScreenContexts.CLIENT);
    }

    public GuiNotifications(IXaeroMinimap modMain, class_437 parent, class_437 escScreen, IEditConfigScreenContext context) {
        super(class_2561.method_43471("gui.xaero_notification_settings"), parent, escScreen, context, HudMod.INSTANCE.getHudConfigs());
        this.entries = new ISettingEntry[] {
                optionEntry((ConfigOption) BetterPVPProfiledConfigOptions.NOTIFICATION_HUNGER),
                optionEntry((ConfigOption) BetterPVPProfiledConfigOptions.HUNGER_LOW),
                optionEntry((ConfigOption) BetterPVPProfiledConfigOptions.NOTIFICATION_HEALTH),
                optionEntry((ConfigOption) BetterPVPProfiledConfigOptions.HEALTH_LOW),
                optionEntry((ConfigOption) BetterPVPProfiledConfigOptions.NOTIFICATION_AIR),
                optionEntry((ConfigOption) BetterPVPProfiledConfigOptions.AIR_LOW),
                optionEntry((ConfigOption) BetterPVPProfiledConfigOptions.NOTIFICATION_EXPLOSION),
                optionEntry((ConfigOption) BetterPVPProfiledConfigOptions.NOTIFICATION_BEING_SHOT)
        };
        this.canSkipWorldRender = false;
        this.shouldRenderEscapeScreen = false;
    }
    
}
