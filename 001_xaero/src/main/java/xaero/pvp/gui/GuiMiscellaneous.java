/*
 * Builds the miscellaneous options screen. It combines one primary client option, update
 * notifications, with two profiled minimap options for the boss health and potion effect push
 * boxes.
 */
package xaero.pvp.gui;

import net.minecraft.class_2561;
import net.minecraft.class_437;

import xaero.common.HudMod;
import xaero.common.IXaeroMinimap;
import xaero.hud.minimap.common.config.option.MinimapProfiledConfigOptions;
import xaero.hud.minimap.config.primary.option.MinimapPrimaryClientConfigOptions;
import xaero.lib.client.gui.ISettingEntry;
import xaero.lib.client.gui.config.EditConfigScreen;
import xaero.lib.client.gui.config.context.IEditConfigScreenContext;

public class GuiMiscellaneous extends EditConfigScreen {

    public GuiMiscellaneous(IXaeroMinimap modMain, class_437 parent, class_437 escScreen, IEditConfigScreenContext context) {
        super(class_2561.method_43471("gui.xaero_miscellaneous_settings"), parent, escScreen, context, HudMod.INSTANCE.getHudConfigs());
        // primaryOptionEntry takes the MinimapPrimaryClientConfigOptions option, while optionEntry
        // takes the profiled ones. Each row must use the builder that matches its option set.
        this.entries = new ISettingEntry[] {
                primaryOptionEntry(MinimapPrimaryClientConfigOptions.UPDATE_NOTIFICATIONS),
                optionEntry(MinimapProfiledConfigOptions.BOSS_HEALTH_PUSH_BOX),
                optionEntry(MinimapProfiledConfigOptions.POTION_EFFECT_PUSH_BOX),
        };
        this.canSkipWorldRender = false;
        this.shouldRenderEscapeScreen = false;
    }
}
