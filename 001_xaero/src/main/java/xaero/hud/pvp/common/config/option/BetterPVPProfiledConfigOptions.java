/*
 * Declares the per-profile HUD and movement options as static constants, each made by a chained
 * builder that sets an id, a default, bounds or a step where numeric, and display text, then
 * passes the shared ALL list to build. Boolean options are the feature toggles, range options hold
 * integer indices between a min and max index, and stepped options hold doubles on a fixed step.
 * Class initialization runs every builder in declaration order, so the first access to the class,
 * including a call to registerAll, builds all options before anything is registered. registerAll
 * then hands each element of ALL to a ConfigOptionManager.
 */
package xaero.hud.pvp.common.config.option;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;

import xaero.hud.minimap.common.config.MinimapConfigConstants;
import xaero.hud.pvp.common.config.BetterPVPConfigConstants;
import xaero.lib.common.config.option.BooleanConfigOption;
import xaero.lib.common.config.option.ConfigOption;
import xaero.lib.common.config.option.ConfigOptionManager;
import xaero.lib.common.config.option.RangeConfigOption;
import xaero.lib.common.config.option.SteppedConfigOption;
import xaero.lib.common.config.util.ConfigUtils;

@SuppressWarnings("unchecked")
public class BetterPVPProfiledConfigOptions {
    /**
     * ALL must stay declared above every option, because static fields initialize in textual order
     * and an option placed before it would pass null to build. It is private, so registerAll is
     * the only way its contents leave this class.
     */
    private static final List<ConfigOption<?>> ALL = new ArrayList<>();

    /**
     * Top-level toggles, one per HUD element, each with a display name and a tooltip built from
     * key strings through class_2561.method_43471; all default to true.
     */
    public static final BooleanConfigOption STATUS_EFFECTS = BooleanConfigOption.Builder.begin().setId("display_status_effects").setDefaultValue(true).setDisplayName(class_2561.method_43471("gui.xaero_potion_status")).setTooltip(class_2561.method_43471("gui.xaero_box_potion_effects")).build(ALL);
    public static final BooleanConfigOption ARMOR_STATUS = BooleanConfigOption.Builder.begin().setId("display_armor_status").setDefaultValue(true).setDisplayName(class_2561.method_43471("gui.xaero_armour_status")).setTooltip(class_2561.method_43471("gui.xaero_box_armour_status")).build(ALL);
    public static final BooleanConfigOption XP_DROPS = BooleanConfigOption.Builder.begin().setId("display_xp_drops").setDefaultValue(true).setDisplayName(class_2561.method_43471("gui.xaero_xp_setting")).setTooltip(class_2561.method_43471("gui.xaero_box_xp")).build(ALL);
    public static final BooleanConfigOption NOTIFICATIONS = BooleanConfigOption.Builder.begin().setId("display_notifications").setDefaultValue(true).setDisplayName(class_2561.method_43471("gui.xaero_notifications")).setTooltip(class_2561.method_43471("gui.xaero_box_notifications")).build(ALL);
    public static final BooleanConfigOption ENTITY_INFO = BooleanConfigOption.Builder.begin().setId("display_entity_info").setDefaultValue(true).setDisplayName(class_2561.method_43471("gui.xaero_entity_info")).setTooltip(class_2561.method_43471("gui.xaero_box_entity_info")).build(ALL);
    /**
     * Unlike the toggles above it, ITEM_TOOLTIP is given no tooltip, only a display name.
     */
    public static final BooleanConfigOption ITEM_TOOLTIP = BooleanConfigOption.Builder.begin().setId("display_item_tooltip").setDefaultValue(true).setDisplayName(class_2561.method_43471("gui.xaero_item_tooltip")).build(ALL);
    
    /**
     * Input-behaviour toggles kept apart from the display toggles; all three also default to true.
     */
    public static final BooleanConfigOption BETTER_SPRINT = BooleanConfigOption.Builder.begin().setId("better_sprint").setDefaultValue(true).setDisplayName(class_2561.method_43471("gui.xaero_sprint")).setTooltip(class_2561.method_43471("gui.xaero_box_sprint")).build(ALL);
    public static final BooleanConfigOption TOGGLED_SNEAK = BooleanConfigOption.Builder.begin().setId("toggled_sneak").setDefaultValue(true).setDisplayName(class_2561.method_43471("gui.xaero_sneak")).setTooltip(class_2561.method_43471("gui.xaero_box_sneak")).build(ALL);
    public static final BooleanConfigOption QUICK_USE = BooleanConfigOption.Builder.begin().setId("quick_use").setDefaultValue(true).setDisplayName(class_2561.method_43471("gui.xaero_quick_use")).setTooltip(class_2561.method_43471("gui.xaero_box_quick_use")).build(ALL);

    //Armor Status
    public static final RangeConfigOption DISPLAY_DURABILITY = RangeConfigOption.Builder.begin().setId("armor_status_durability").setDefaultValue(2).setMinIndex(0).setMaxIndex(3).setDisplayName(class_2561.method_43471("gui.xaero_durability")).setDisplayGetter((o, v) -> BetterPVPConfigConstants.DURABILITY_NAMES[v]).build(ALL);
    /**
     * The durability option just above takes indices 0 to 3 and feeds each one straight into
     * DURABILITY_NAMES, so that array needs at least four entries; the default 2 shows
     * DURABILITY_NAMES[2].
     */
    public static final BooleanConfigOption DISPLAY_ARROWS = BooleanConfigOption.Builder.begin().setId("armor_status_arrows").setDefaultValue(true).setDisplayName(class_2561.method_43471("gui.xaero_archery_status")).build(ALL);
    public static final BooleanConfigOption DISPLAY_ENCHANTMENTS = BooleanConfigOption.Builder.begin().setId("armor_status_enchantments").setDefaultValue(true).setDisplayName(class_2561.method_43471("gui.xaero_show_enchants")).build(ALL);
    /**
     * The max index is derived from COLORS.length, so v always indexes COLORS, and COLOR_NAMES is
     * indexed by the same v, so it must be at least as long. The default 7 needs at least eight
     * colors. The name entry is passed through method_27661 and then method_54663 with COLORS[v].
     */
    public static final RangeConfigOption ENCHANTMENT_COLOR = RangeConfigOption.Builder.begin().setId("armor_status_enchantment_color").setDefaultValue(7).setMinIndex(0).setMaxIndex(MinimapConfigConstants.COLORS.length - 1).setDisplayName(class_2561.method_43471("gui.xaero_enchants_color")).setDisplayGetter((o, v) -> MinimapConfigConstants.COLOR_NAMES[v].method_27661().method_54663(MinimapConfigConstants.COLORS[v])).build(ALL);
    public static final BooleanConfigOption DISPLAY_MAIN_HAND = BooleanConfigOption.Builder.begin().setId("armor_status_main_hand").setDefaultValue(true).setDisplayName(class_2561.method_43471("gui.xaero_armour_main_hand")).build(ALL);
    public static final BooleanConfigOption DISPLAY_OFF_HAND = BooleanConfigOption.Builder.begin().setId("armor_status_off_hand").setDefaultValue(true).setDisplayName(class_2561.method_43471("gui.xaero_armour_off_hand")).build(ALL);
    /**
     * The only armor status sub-option here that defaults to false.
     */
    public static final BooleanConfigOption DISPLAY_FULL_QUANTITY = BooleanConfigOption.Builder.begin().setId("armor_status_full_quantity").setDefaultValue(false).setDisplayName(class_2561.method_43471("gui.xaero_show_full_amount")).build(ALL);
    /**
     * Two positions, indices 0 and 1, each looked up in HELD_ITEMS_CENTERED_POSITION_NAMES, which
     * must therefore hold at least two entries; the default is index 0.
     */
    public static final RangeConfigOption HELD_ITEMS_CENTERED_POSITION = RangeConfigOption.Builder.begin().setId("armor_status_held_items_centered_position").setDefaultValue(0).setMinIndex(0).setMaxIndex(1).setDisplayName(class_2561.method_43471("gui.xaero_held_centered_position")).setDisplayGetter((o, v) -> BetterPVPConfigConstants.HELD_ITEMS_CENTERED_POSITION_NAMES[v]).build(ALL);
    
    //Effect Status
    public static final BooleanConfigOption DISPLAY_EFFECT_NAMES = BooleanConfigOption.Builder.begin().setId("effect_status_names").setDefaultValue(true).setDisplayName(class_2561.method_43471("gui.xaero_potion_names")).build(ALL);
    /**
     * Effect status sub-options; both default to true and carry no tooltip.
     */
    public static final BooleanConfigOption EFFECT_BLINKING = BooleanConfigOption.Builder.begin().setId("effect_status_blinking").setDefaultValue(true).setDisplayName(class_2561.method_43471("gui.xaero_potion_effects_blink")).build(ALL);
    
    //Item Tooltip
    public static final RangeConfigOption ITEM_TOOLTIP_MIN_LINES = RangeConfigOption.Builder.begin().setId("item_tooltip_minimum_lines").setDefaultValue(2).setMinIndex(0).setMaxIndex(10).setValidator(v -> v >= 0).setDisplayName(class_2561.method_43471("gui.xaero_item_tooltip_min_lines")).build(ALL);
    /**
     * Values run from 0.5 to 20 in steps of 0.5, giving 40 choices, and the default 2.5 is the
     * fifth. The minimum-lines option just above allows indices 0 to 10 with a validator requiring
     * v >= 0. This display suffix is built with class_2561.method_43470 from "s", while the entity
     * info time uses method_43471 with a key.
     */
    public static final SteppedConfigOption ITEM_TOOLTIP_TIME = SteppedConfigOption.Builder.begin().setId("item_tooltip_time").setDefaultValue(2.5).setMinValue(0.5).setMaxValue(20D).setStep(0.5).setValidator(v -> v >= 0).setDisplayGetter((o, v) -> ConfigUtils.getDisplayForSimpleNumber(o, v, class_2561.method_43470("s"))).setDisplayName(class_2561.method_43471("gui.xaero_item_tooltip_time")).build(ALL);
    
    //Notifications
    public static final BooleanConfigOption NOTIFICATION_HUNGER = BooleanConfigOption.Builder.begin().setId("notifications_hunger").setDefaultValue(true).setDisplayName(class_2561.method_43471("gui.xaero_hunger_setting")).build(ALL);
    public static final BooleanConfigOption NOTIFICATION_HEALTH = BooleanConfigOption.Builder.begin().setId("notifications_health").setDefaultValue(true).setDisplayName(class_2561.method_43471("gui.xaero_hp_setting")).build(ALL);
    public static final BooleanConfigOption NOTIFICATION_EXPLOSION = BooleanConfigOption.Builder.begin().setId("notifications_explosion").setDefaultValue(true).setDisplayName(class_2561.method_43471("gui.xaero_explosion_setting")).build(ALL);
    public static final BooleanConfigOption NOTIFICATION_BEING_SHOT = BooleanConfigOption.Builder.begin().setId("notifications_being_shot").setDefaultValue(true).setDisplayName(class_2561.method_43471("gui.xaero_being_shot_setting")).build(ALL);
    public static final BooleanConfigOption NOTIFICATION_AIR = BooleanConfigOption.Builder.begin().setId("notifications_air").setDefaultValue(true).setDisplayName(class_2561.method_43471("gui.xaero_air_setting")).build(ALL);
    /**
     * Thresholds for the notifications above: hunger, health and air each take indices 1 to 10, so
     * zero cannot be chosen, with defaults 3, 2 and 3.
     */
    public static final RangeConfigOption HUNGER_LOW = RangeConfigOption.Builder.begin().setId("notifications_low_hunger").setDefaultValue(3).setMinIndex(1).setMaxIndex(10).setDisplayName(class_2561.method_43471("gui.xaero_hunger_low")).build(ALL);
    public static final RangeConfigOption HEALTH_LOW = RangeConfigOption.Builder.begin().setId("notifications_low_health").setDefaultValue(2).setMinIndex(1).setMaxIndex(10).setDisplayName(class_2561.method_43471("gui.xaero_hp_low")).build(ALL);
    public static final RangeConfigOption AIR_LOW = RangeConfigOption.Builder.begin().setId("notifications_low_air").setDefaultValue(3).setMinIndex(1).setMaxIndex(10).setDisplayName(class_2561.method_43471("gui.xaero_air_low")).build(ALL);
    
    //Entity Info
    public static final RangeConfigOption ENTITY_INFO_TIME = RangeConfigOption.Builder.begin().setId("entity_info_time").setDefaultValue(1).setMinIndex(0).setMaxIndex(5).setDisplayGetter((o, v) -> ConfigUtils.getDisplayForSimpleNumber(o, v, class_2561.method_43471("gui.xaero_unit_s"))).setDisplayName(class_2561.method_43471("gui.xaero_entity_info_stay")).build(ALL);
    /**
     * Distance runs from 1 to 40 with default 6. The time option above runs from 0 to 5 with
     * default 1, and its display comes from ConfigUtils.getDisplayForSimpleNumber with the unit
     * key as suffix.
     */
    public static final RangeConfigOption ENTITY_INFO_DISTANCE = RangeConfigOption.Builder.begin().setId("entity_info_distance").setDefaultValue(6).setMinIndex(1).setMaxIndex(40).setDisplayName(class_2561.method_43471("gui.xaero_entity_info_distance")).build(ALL);
    /**
     * From 10 to 1000 in steps of 10 gives 100 values; the default 100 is the tenth, and the
     * validator's lower bound of 10 matches the minimum.
     */
    public static final SteppedConfigOption ENTITY_INFO_MAX_HEARTS = SteppedConfigOption.Builder.begin().setId("entity_info_max_hearts").setDefaultValue(100D).setMinValue(10D).setMaxValue(1000D).setStep(10D).setValidator(v -> v >= 10).setDisplayName(class_2561.method_43471("gui.xaero_entity_info_max_hearts")).build(ALL);
    public static final BooleanConfigOption ENTITY_INFO_HEALTH_NUMBERS = BooleanConfigOption.Builder.begin().setId("entity_info_health_in_numbers").setDefaultValue(false).setDisplayName(class_2561.method_43471("gui.xaero_entity_info_numbers")).build(ALL);
    public static final BooleanConfigOption ENTITY_INFO_ARMOR = BooleanConfigOption.Builder.begin().setId("entity_info_display_armor").setDefaultValue(true).setDisplayName(class_2561.method_43471("gui.xaero_entity_info_armour")).build(ALL);
    /**
     * Numeric armor display is a toggle separate from ENTITY_INFO_ARMOR and defaults to false, as
     * does the numeric health display above it.
     */
    public static final BooleanConfigOption ENTITY_INFO_ARMOR_NUMBERS = BooleanConfigOption.Builder.begin().setId("entity_info_armor_in_numbers").setDefaultValue(false).setDisplayName(class_2561.method_43471("gui.xaero_entity_info_armour_numbers")).build(ALL);
    public static final BooleanConfigOption ENTITY_INFO_MODEL = BooleanConfigOption.Builder.begin().setId("entity_info_display_model").setDefaultValue(true).setDisplayName(class_2561.method_43471("gui.xaero_show_entity_model")).build(ALL);
    public static final BooleanConfigOption ENTITY_INFO_EFFECTS = BooleanConfigOption.Builder.begin().setId("entity_info_display_effects").setDefaultValue(true).setDisplayName(class_2561.method_43471("gui.xaero_entity_info_potion_effects")).build(ALL);
    /**
     * Scale indices 1 to 4, default 1, with no display getter, unlike the other range options in
     * this group that set one.
     */
    public static final RangeConfigOption ENTITY_INFO_EFFECTS_SCALE = RangeConfigOption.Builder.begin().setId("entity_info_effects_scale").setDefaultValue(1).setMinIndex(1).setMaxIndex(4).setDisplayName(class_2561.method_43471("gui.xaero_entity_info_potion_effects_scale")).build(ALL);

	/**
	 * Calling this triggers class initialization if it has not yet happened, so ALL is fully built
	 * before the loop runs. A second call passes every option to the manager again, and how a
	 * repeat is handled is left to manager.register.
	 */
	public static void registerAll(ConfigOptionManager manager) {
		// One register call per element, in the order the elements sit in ALL.
		for(ConfigOption<?> option : ALL) manager.register(option);
	}
}
