/*
 * Holds one text component, fixed at construction, for a widget to show as its tooltip.
 */
package xaero.lib.client.gui.widget;

import net.minecraft.class_2561;

public class Tooltip {

    private final class_2561 text;

    public Tooltip(class_2561 text) {
        this.text = text;
    }

    public class_2561 getText() {
        return text;
    }
}
