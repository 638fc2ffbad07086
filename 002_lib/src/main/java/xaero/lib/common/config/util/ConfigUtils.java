/*
 * Formats a number for a display getter, dropping the fraction of a whole value and appending the
 * unit as a sibling component.
 */
package xaero.lib.common.config.util;

import net.minecraft.class_2561;
import net.minecraft.class_5250;

import xaero.lib.common.config.option.ConfigOption;

public class ConfigUtils {

    // e.g. 2.5 and 1 with unit "s" -> "2.5s", "1s"
    public static class_2561 getDisplayForSimpleNumber(ConfigOption<?> option, Number value, class_2561 unit) {
        double number = value.doubleValue();
        // Whole values go through long to drop ".0", e.g. 3.0 gives "3" and 2.5 stays "2.5".
        class_5250 display = class_2561.method_43470(number == Math.rint(number) ? String.valueOf((long) number) : String.valueOf(number));
        display.method_10855().add(unit);
        return display;
    }
}
