/*
 * A confirmation screen with two entries that do nothing but report the choice.
 */
package xaero.common.gui;

import java.util.function.Consumer;

import net.minecraft.class_2561;
import net.minecraft.class_437;

import xaero.lib.client.gui.GuiSettings;
import xaero.lib.client.gui.ISettingEntry;

/**
 * Asks before a reset. The callback gets the answer and picks the next screen.
 */
public class GuiReset extends GuiSettings {

    public GuiReset(Consumer<Boolean> callback, class_437 parent, class_437 escape) {
        super(parent, escape, class_2561.method_43471("gui.xaero_reset_confirm"));
        // Both factories return null, so neither entry switches the screen itself; the callback
        // gets true for confirm and false for cancel and must open the next screen.
        this.entries = new ISettingEntry[] {
                new ScreenSwitchSettingEntry("gui.xaero_confirm", (current, esc) -> {
                    callback.accept(true);
                    return null;
                }, null, true),
                new ScreenSwitchSettingEntry("gui.xaero_cancel", (current, esc) -> {
                    callback.accept(false);
                    return null;
                }, null, true)
        };
        this.canSearch = false;
    }
}
