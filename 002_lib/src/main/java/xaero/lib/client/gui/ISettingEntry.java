package xaero.lib.client.gui;

import net.minecraft.class_2561;

import xaero.lib.client.gui.widget.Tooltip;

// One button of a GuiSettings screen.
public interface ISettingEntry {

    class_2561 getMessage();

    boolean isActive();

    // null when there is none
    Tooltip getTooltip();

    void onClick(GuiSettings screen);
}
