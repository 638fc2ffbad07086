/*
 * Defines the six HUD modules built into the PvP HUD and registers them with a ModuleManager. Each
 * HudModule bundles a namespaced identifier, a display-name key, factories that create its
 * session, renderer and settings screen, and the profiled config option it reads. The constants
 * are built when the class loads and are shared by any code that reads these static fields. addAll
 * must be called on a manager before these modules are part of what that manager drives.
 */
package xaero.hud.pvp.module;

import net.minecraft.class_2561;
import net.minecraft.class_2960;

import xaero.hud.module.HudModule;
import xaero.hud.module.ModuleManager;
import xaero.hud.pvp.common.config.option.BetterPVPProfiledConfigOptions;
import xaero.hud.pvp.module.armor.ArmorStatusRenderer;
import xaero.hud.pvp.module.armor.ArmorStatusSession;
import xaero.hud.pvp.module.effect.StatusEffectRenderer;
import xaero.hud.pvp.module.effect.StatusEffectSession;
import xaero.hud.pvp.module.entityinfo.EntityInfoRenderer;
import xaero.hud.pvp.module.entityinfo.EntityInfoSession;
import xaero.hud.pvp.module.notification.NotificationRenderer;
import xaero.hud.pvp.module.notification.NotificationSession;
import xaero.hud.pvp.module.tooltip.ItemTooltipRenderer;
import xaero.hud.pvp.module.tooltip.ItemTooltipSession;
import xaero.hud.pvp.module.xp.XPRenderer;
import xaero.hud.pvp.module.xp.XPSession;
import xaero.pvp.gui.GuiArmour;
import xaero.pvp.gui.GuiEntityInfo;
import xaero.pvp.gui.GuiItemTooltip;
import xaero.pvp.gui.GuiNotifications;
import xaero.pvp.gui.GuiPotionStatus;

public class BuiltInHudModules {

    /**
     * Every module passes its arguments in the same order: identifier, display name, session
     * factory, renderer factory, settings-screen factory, then config option. The session type
     * parameter ties the session factory to a renderer that accepts that session.
     */
    public static final HudModule<StatusEffectSession> STATUS_EFFECTS = new HudModule<>(class_2960.method_60655("xaerobetterpvp", "status_effects"), class_2561.method_43471("gui.xaero_potion_status"), StatusEffectSession::new, StatusEffectRenderer::new, GuiPotionStatus::new, BetterPVPProfiledConfigOptions.STATUS_EFFECTS);
    public static final HudModule<ArmorStatusSession> ARMOR_STATUS = new HudModule<>(class_2960.method_60655("xaerobetterpvp", "armor_status"), class_2561.method_43471("gui.xaero_armour_status"), ArmorStatusSession::new, ArmorStatusRenderer::new, GuiArmour::new, BetterPVPProfiledConfigOptions.ARMOR_STATUS);
    /**
     * The screen factory ignores its argument and returns null, so this module gets no settings
     * screen from it.
     */
    public static final HudModule<XPSession> XP_DROPS = new HudModule<>(class_2960.method_60655("xaerobetterpvp", "xp_drops"), class_2561.method_43471("gui.xaero_xp_setting"), XPSession::new, XPRenderer::new, s -> null, BetterPVPProfiledConfigOptions.XP_DROPS);
    public static final HudModule<NotificationSession> NOTIFICATIONS = new HudModule<>(class_2960.method_60655("xaerobetterpvp", "notifications"), class_2561.method_43471("gui.xaero_notifications"), NotificationSession::new, NotificationRenderer::new, GuiNotifications::new, BetterPVPProfiledConfigOptions.NOTIFICATIONS);
    public static final HudModule<EntityInfoSession> ENTITY_INFO = new HudModule<>(class_2960.method_60655("xaerobetterpvp", "entity_info"), class_2561.method_43471("gui.xaero_entity_info"), EntityInfoSession::new, EntityInfoRenderer::new, GuiEntityInfo::new, BetterPVPProfiledConfigOptions.ENTITY_INFO);
    public static final HudModule<ItemTooltipSession> ITEM_TOOLTIP = new HudModule<>(class_2960.method_60655("xaerobetterpvp", "item_tooltip"), class_2561.method_43471("gui.xaero_item_tooltip"), ItemTooltipSession::new, ItemTooltipRenderer::new, GuiItemTooltip::new, BetterPVPProfiledConfigOptions.ITEM_TOOLTIP);

    /**
     * Registers all six constants, one call each, in declaration order, so the manager holds the
     * same instances the static fields expose.
     */
    public static void addAll(ModuleManager manager) {
        manager.register(STATUS_EFFECTS);
        manager.register(ARMOR_STATUS);
        manager.register(XP_DROPS);
        manager.register(NOTIFICATIONS);
        manager.register(ENTITY_INFO);
        manager.register(ITEM_TOOLTIP);
    }
}
