/*
 * Holds a label, a tooltip and an activity test for a settings list; on a click it asks the
 * factory for the next screen and hands that screen to the settings screen's exit.
 */
package xaero.common.gui;

import java.util.function.BiFunction;
import java.util.function.BooleanSupplier;

import net.minecraft.class_2561;
import net.minecraft.class_437;

import xaero.lib.client.gui.GuiSettings;
import xaero.lib.client.gui.ISettingEntry;
import xaero.lib.client.gui.widget.Tooltip;

/**
 * A settings entry that switches to the screen its factory makes from the current screen and its
 * escape screen (none when the factory gives null).
 */
public class ScreenSwitchSettingEntry implements ISettingEntry {

    private final class_2561 message;
    private final BiFunction<class_437, class_437, class_437> screenFactory;
    private final Tooltip tooltip;
    private final BooleanSupplier active;

    public ScreenSwitchSettingEntry(String translationKey, BiFunction<class_437, class_437, class_437> screenFactory, Tooltip tooltip, BooleanSupplier active) {
        this.message = class_2561.method_43471(translationKey);
        this.screenFactory = screenFactory;
        this.tooltip = tooltip;
        this.active = active;
    }

    public ScreenSwitchSettingEntry(String translationKey, BiFunction<class_437, class_437, class_437> screenFactory, Tooltip tooltip, boolean active) {
        // A fixed flag becomes a supplier that always gives it, so every entry reads its activity
        // the same way.
        this(translationKey, screenFactory, tooltip, () -> active);
    }

    public ScreenSwitchSettingEntry(String translationKey, BiFunction<class_437, class_437, class_437> screenFactory, Tooltip tooltip, boolean active, boolean exitCurrent) {
        this(translationKey, screenFactory, tooltip, active);
    }

    @Override
    public class_2561 getMessage() {
        return message;
    }

    @Override
    public boolean isActive() {
        // Asked on each call, so a supplier can enable or disable the entry while the screen is
        // open.
        return active.getAsBoolean();
    }

    @Override
    public Tooltip getTooltip() {
        return tooltip;
    }

    @Override
    public void onClick(GuiSettings screen) {
        // The factory gets the settings screen as parent along with its escape screen; a null
        // result leaves the current screen open, which GuiReset relies on.
        class_437 next = screenFactory.apply(screen, screen.escape);
        if (next != null)
            screen.onExit(next);
    }
}
