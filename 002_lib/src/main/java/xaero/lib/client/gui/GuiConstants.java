/*
 * Holds shared text for entries unusable in the current context.
 */
package xaero.lib.client.gui;

import net.minecraft.class_2561;

public class GuiConstants {
    public static final class_2561 SETTING_ENTRY_WRONG_CONTEXT_COMPONENT = class_2561.method_43471("gui.xaero_lib_wrong_context");
}
