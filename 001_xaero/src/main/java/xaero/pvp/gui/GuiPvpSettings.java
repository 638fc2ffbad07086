/*
 * Top-level PvP settings screen: profile controls, links to customization, edit mode, waypoints
 * and reset, and the main feature toggles, all edited against the shared HUD configs. A confirmed
 * reset syncs the entity radar category manager before restoring profile defaults. A profile
 * switch clears that manager's edited category. The key mapping that matches the context closes
 * the screen.
 */
package xaero.pvp.gui;

import net.minecraft.class_1074;
import net.minecraft.class_11908;
import net.minecraft.class_2561;
import net.minecraft.class_3675;
import net.minecraft.class_437;

import xaero.common.HudMod;
import xaero.common.IXaeroMinimap;
import xaero.common.gui.GuiEditMode;
import xaero.common.gui.GuiReset;
import xaero.common.gui.GuiWaypoints;
import xaero.common.gui.ScreenSwitchSettingEntry;
import xaero.common.settings.ModSettings;
import xaero.hud.minimap.BuiltInHudModules;
import xaero.hud.minimap.common.config.option.MinimapProfiledConfigOptions;
import xaero.hud.minimap.module.MinimapSession;
import xaero.hud.minimap.radar.category.EntityRadarCategoryManager;
import xaero.hud.pvp.common.config.option.BetterPVPProfiledConfigOptions;
import xaero.hud.pvp.controls.key.BetterPVPKeyMappings;
import xaero.lib.client.controls.util.KeyMappingUtils;
import xaero.lib.client.gui.GuiConstants;
import xaero.lib.client.gui.ISettingEntry;
import xaero.lib.client.gui.config.EditConfigScreen;
import xaero.lib.client.gui.config.context.IEditConfigScreenContext;
import xaero.lib.client.gui.widget.Tooltip;
import xaero.lib.common.config.option.BuiltInProfiledConfigOptions;

public class GuiPvpSettings extends EditConfigScreen {

    public GuiPvpSettings(IXaeroMinimap modMain, class_437 parent, class_437 escScreen, IEditConfigScreenContext context) {
        super(class_2561.method_43471("gui.xaero_better_pvp_settings"), parent, escScreen, context, HudMod.INSTANCE.getHudConfigs());

        ScreenSwitchSettingEntry customizationEntry = new ScreenSwitchSettingEntry(
                "gui.xaero_custom_settings",
                (current, escape) -> new GuiCustomization(modMain, current, escape, context),
                null,
                true
        );

        // GuiReset gets this::resetConfirmResult as its callback and the constructor's parent
        // rather than the current screen.
        ScreenSwitchSettingEntry resetEntry = new ScreenSwitchSettingEntry(
                "gui.xaero_reset_config_profile_default",
                (current, escape) -> new GuiReset(this::resetConfirmResult, parent, escape),
                null,
                true,
                false
        );

        // Edit mode is enabled only in the client context; elsewhere it is disabled and shows the
        // wrong-context tooltip.
        ScreenSwitchSettingEntry editEntry = new ScreenSwitchSettingEntry(
                "gui.xaero_edit_mode",
                (current, escape) -> new GuiEditMode(modMain, current, escape, true,
                        class_2561.method_43471("gui.xaero_welcome_edit_mode")),
                context.isClientSide() ? null : new Tooltip(GuiConstants.SETTING_ENTRY_WRONG_CONTEXT_COMPONENT),
                context.isClientSide()
        );

        ScreenSwitchSettingEntry waypointsEntry = new ScreenSwitchSettingEntry(
                "gui.xaero_waypoints",
                (current, escape) -> {
                    MinimapSession minimapSession = BuiltInHudModules.MINIMAP.getCurrentSession();
                    if (minimapSession != null && modMain.getSettings().waypointsGUI(minimapSession))
                        return new GuiWaypoints((HudMod) modMain, minimapSession, this, escape);
                    return null;
                },
                context.isClientSide() ? null : new Tooltip(GuiConstants.SETTING_ENTRY_WRONG_CONTEXT_COMPONENT),
                () -> {
                    if (!context.isClientSide())
                        return false;
                    MinimapSession minimapSession = BuiltInHudModules.MINIMAP.getCurrentSession();
                    return minimapSession != null && modMain.getSettings().waypointsGUI(minimapSession);
                }
        );

        this.entries = new ISettingEntry[] {
                createProfileIDEntry(),
                optionEntry(BuiltInProfiledConfigOptions.PROFILE_NAME),
                customizationEntry,
                editEntry,
                optionEntry(MinimapProfiledConfigOptions.DISPLAY_MINIMAP),
                waypointsEntry,
                optionEntry(BetterPVPProfiledConfigOptions.ARMOR_STATUS),
                optionEntry(BetterPVPProfiledConfigOptions.STATUS_EFFECTS),
                optionEntry(BetterPVPProfiledConfigOptions.NOTIFICATIONS),
                optionEntry(BetterPVPProfiledConfigOptions.XP_DROPS),
                optionEntry(BetterPVPProfiledConfigOptions.BETTER_SPRINT),
                optionEntry(BetterPVPProfiledConfigOptions.TOGGLED_SNEAK),
                optionEntry(BetterPVPProfiledConfigOptions.QUICK_USE),
                optionEntry(BetterPVPProfiledConfigOptions.ENTITY_INFO),
                optionEntry(BetterPVPProfiledConfigOptions.ITEM_TOOLTIP),
                resetEntry,
                optionEntry(BuiltInProfiledConfigOptions.IGNORE_ENFORCEMENT_IF_EDITOR)
        };
        this.canSearch = false;
        this.canSkipWorldRender = false;
        this.shouldRenderEscapeScreen = false;
    }

    @Override
    protected void onEditedProfileSwitch() {
        // After the superclass switch, the edited category is forgotten. resetConfirmResult loads
        // one only when getEditedCategory() is null, so it then loads the new profile rather than
        // reusing the old one.
        super.onEditedProfileSwitch();
        EntityRadarCategoryManager categoryManager = HudMod.INSTANCE.getEntityRadarCategoryManager();
        categoryManager.forgetEditedCategory();
    }

    private void resetConfirmResult(boolean confirmed) {
        if (confirmed) {
            EntityRadarCategoryManager categoryManager = HudMod.INSTANCE.getEntityRadarCategoryManager();
            // The edited category must be present before resetRootCategorySettings runs. The radar
            // reset comes before resetProfileToDefaults.
            if (categoryManager.getEditedCategory() == null)
                categoryManager.loadEditedCategory(this.context.getCurrentProfile(this.channel), this.context.isClientSide());
            categoryManager.resetRootCategorySettings(this.context);
            resetProfileToDefaults();
        }
        // This runs whether or not the reset was confirmed, handing this screen back to
        // method_1507.
        this.field_22787.method_1507(this);
    }

    @Override
    public boolean method_25404(class_11908 event) {
        if (super.method_25404(event))
            return true;
        // && binds tighter than ||, so this reads (client context and SETTINGS) or (other context
        // and SERVER_PROFILES). For example, in a server context a SETTINGS press returns false
        // unless it also matches SERVER_PROFILES.
        if (this.context.isClientSide() && KeyMappingUtils.inputMatches(class_3675.class_307.field_1668, event.comp_4795(), BetterPVPKeyMappings.SETTINGS, 0)
                || !this.context.isClientSide() && KeyMappingUtils.inputMatches(class_3675.class_307.field_1668, event.comp_4795(), BetterPVPKeyMappings.SERVER_PROFILES, 0)) {
            onExit(this.escape);
            return true;
        }
        return false;
    }

    @Override
    public void method_25426() {
        super.method_25426();
        // The title is reset from field_22785 on each call, so the server-disabled title is
        // dropped once serverSettings is the default object again.
        this.screenTitle = this.field_22785;
        // Reference comparison: any serverSettings object other than the defaultSettings instance,
        // even one with equal values, swaps in the §e-prefixed gui.xaero_server_disabled text.
        if (ModSettings.serverSettings != ModSettings.defaultSettings)
            this.screenTitle = class_2561.method_43470("§e" + class_1074.method_4662("gui.xaero_server_disabled"));
    }

}
