package xaero.common.gui;

import net.minecraft.class_437;

import xaero.common.IXaeroMinimap;
import xaero.lib.client.gui.GuiSettings;

public abstract class GuiHelper {

    protected final IXaeroMinimap modMain;

    public GuiHelper(IXaeroMinimap modMain) {
        this.modMain = modMain;
    }

    public abstract GuiSettings getMainSettingsScreen(class_437 parent);

    /**
     * Opens the main settings with the parent, the escape screen and the context of a settings screen.
     */
    public abstract void openMainSettingsFromScreen(class_437 screen);
}
