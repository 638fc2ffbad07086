/*
 * Acts as a menu of seven sub-screens, one per entry. Each entry holds a factory lambda that
 * builds its category screen from the current and escape screens it is given. Every factory passes
 * on the modMain and editing context this menu received, so a non-client context stays in force
 * down the chain. Each call of a factory creates a new screen object.
 */
package xaero.pvp.gui;

import net.minecraft.class_2561;
import net.minecraft.class_437;

import xaero.common.HudMod;
import xaero.common.IXaeroMinimap;
import xaero.common.gui.GuiMinimapMain;
import xaero.common.gui.ScreenSwitchSettingEntry;
import xaero.lib.client.gui.ISettingEntry;
import xaero.lib.client.gui.config.EditConfigScreen;
import xaero.lib.client.gui.config.context.IEditConfigScreenContext;

public class GuiCustomization extends EditConfigScreen {

    public GuiCustomization(IXaeroMinimap modMain, class_437 parent, class_437 escScreen, IEditConfigScreenContext context) {
        super(class_2561.method_43471("gui.xaero_choose_an_interface"), parent, escScreen, context, HudMod.INSTANCE.getHudConfigs());
        // Only the minimap screen takes an extra false argument before the context. The trailing
        // null tooltip and true flag are the same for every entry in this menu.
        ScreenSwitchSettingEntry minimapEntry = new ScreenSwitchSettingEntry("gui.xaero_minimap", (current, escape) -> new GuiMinimapMain(modMain, current, escape, false, context), null, true);
        ScreenSwitchSettingEntry armourStatusEntry = new ScreenSwitchSettingEntry("gui.xaero_armour_status", (current, escape) -> new GuiArmour(modMain, current, escape, context), null, true);
        ScreenSwitchSettingEntry potionEffectsEntry = new ScreenSwitchSettingEntry("gui.xaero_potion_status", (current, escape) -> new GuiPotionStatus(modMain, current, escape, context), null, true);
        ScreenSwitchSettingEntry notificationsEntry = new ScreenSwitchSettingEntry("gui.xaero_notifications", (current, escape) -> new GuiNotifications(modMain, current, escape, context), null, true);
        ScreenSwitchSettingEntry entityInfoEntry = new ScreenSwitchSettingEntry("gui.xaero_entity_info", (current, escape) -> new GuiEntityInfo(modMain, current, escape, context), null, true);
        ScreenSwitchSettingEntry tooltipEntry = new ScreenSwitchSettingEntry("gui.xaero_item_tooltip", (current, escape) -> new GuiItemTooltip(modMain, current, escape, context), null, true);
        ScreenSwitchSettingEntry miscEntry = new ScreenSwitchSettingEntry("gui.xaero_miscellaneous", (current, escape) -> new GuiMiscellaneous(modMain, current, escape, context), null, true);
        this.entries = new ISettingEntry[] {
                minimapEntry,
                armourStatusEntry,
                potionEffectsEntry,
                notificationsEntry,
                entityInfoEntry,
                tooltipEntry,
                miscEntry
        };
        // Search is off here, as in GuiPvpSettings. Both render flags are set to false, as in
        // every settings screen in this package.
        this.canSearch = false;
        this.canSkipWorldRender = false;
        this.shouldRenderEscapeScreen = false;
    }
}
