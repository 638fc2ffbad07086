/*
 * Builds the notifications options screen from profiled PvP options edited through the shared HUD
 * configs. Hunger, health and air each list their notification option followed by its matching low
 * option, and the explosion and being-shot notifications come last. The one-argument constructor
 * supplies the mod instance, an escape screen derived from the given screen, and the client
 * context.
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

public class GuiNotifications extends EditConfigScreen {

    public GuiNotifications(class_437 current) {
        this(HudMod.INSTANCE, current, ScreenBase.tryToGetEscape(current), BuiltInEditConfigScreenContexts.CLIENT);
    }

    public GuiNotifications(IXaeroMinimap modMain, class_437 parent, class_437 escScreen, IEditConfigScreenContext context) {
        super(class_2561.method_43471("gui.xaero_notification_settings"), parent, escScreen, context, HudMod.INSTANCE.getHudConfigs());
        // Rows show in array order, so each NOTIFICATION_ option stays directly above its _LOW
        // partner.
        this.entries = new ISettingEntry[] {
                optionEntry(BetterPVPProfiledConfigOptions.NOTIFICATION_HUNGER),
                optionEntry(BetterPVPProfiledConfigOptions.HUNGER_LOW),
                optionEntry(BetterPVPProfiledConfigOptions.NOTIFICATION_HEALTH),
                optionEntry(BetterPVPProfiledConfigOptions.HEALTH_LOW),
                optionEntry(BetterPVPProfiledConfigOptions.NOTIFICATION_AIR),
                optionEntry(BetterPVPProfiledConfigOptions.AIR_LOW),
                optionEntry(BetterPVPProfiledConfigOptions.NOTIFICATION_EXPLOSION),
                optionEntry(BetterPVPProfiledConfigOptions.NOTIFICATION_BEING_SHOT)
        };
        this.canSkipWorldRender = false;
        this.shouldRenderEscapeScreen = false;
    }
    
}
