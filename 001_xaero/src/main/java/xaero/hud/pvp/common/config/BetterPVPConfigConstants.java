/*
 * Keeps two fixed arrays of class_2561 labels built from translation keys: four for how durability
 * is shown and two for where centered held items go. A label is tied to its choice only by its
 * position in the array, so reordering an array swaps the labels of those choices.
 */
package xaero.hud.pvp.common.config;

import net.minecraft.class_2561;

public class BetterPVPConfigConstants {

    public static final class_2561[] DURABILITY_NAMES = {
            class_2561.method_43471("gui.xaero_durability_percent"),
            class_2561.method_43471("gui.xaero_durability_value"),
            class_2561.method_43471("gui.xaero_durability_both"),
            class_2561.method_43471("gui.xaero_durability_none")
    };
    public static final class_2561[] HELD_ITEMS_CENTERED_POSITION_NAMES = {
            class_2561.method_43471("gui.xaero_held_centered_screen_sides"),
            class_2561.method_43471("gui.xaero_held_centered_armour_sides")
    };
}
