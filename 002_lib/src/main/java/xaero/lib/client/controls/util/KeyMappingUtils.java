package xaero.lib.client.controls.util;

import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_312;
import net.minecraft.class_3675;

public class KeyMappingUtils {

    public static void setKeyState(class_304 mapping, boolean down) {
        mapping.method_23481(down);
    }

    // whether the key bound to the mapping is held, whatever state the mapping was given
    public static boolean isPhysicallyDown(class_304 mapping) {
        class_3675.class_306 key = class_3675.method_15981(mapping.method_1428());
        if (key.method_1442() == class_3675.class_307.field_1672) {
            class_312 mouse = class_310.method_1551().field_1729;
            return key.method_1444() == 0 ? mouse.method_1608() : key.method_1444() == 1 && mouse.method_1609();
        }
        return key.method_1444() != -1 && class_3675.method_15987(class_310.method_1551().method_22683(), key.method_1444());
    }

    // whether the input (a key of the type, with its modifiers) is the one bound to the mapping
    public static boolean inputMatches(class_3675.class_307 type, int code, class_304 mapping, int modifiers) {
        class_3675.class_306 key = class_3675.method_15981(mapping.method_1428());
        return code != -1 && key.method_1442() == type && key.method_1444() == code;
    }
}
