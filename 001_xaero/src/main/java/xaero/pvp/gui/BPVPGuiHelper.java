/*
 * Builds the main PvP settings screen for the shared GuiHelper. It can make a fresh screen in the
 * client context. It can also make a screen that replaces an open one and takes over that screen's
 * parent, escape target and editing context.
 */
package xaero.pvp.gui;

import net.minecraft.class_310;
import net.minecraft.class_437;

import xaero.common.IXaeroMinimap;
import xaero.common.gui.GuiHelper;
import xaero.lib.client.gui.GuiSettings;
import xaero.lib.client.gui.ScreenBase;
import xaero.lib.client.gui.config.EditConfigScreen;
import xaero.lib.client.gui.config.context.BuiltInEditConfigScreenContexts;
import xaero.lib.client.gui.config.context.IEditConfigScreenContext;

public class BPVPGuiHelper extends GuiHelper {
    public BPVPGuiHelper(IXaeroMinimap modMain) {
        super(modMain);
    }

    @Override
    public GuiSettings getMainSettingsScreen(class_437 parent) {
        return new GuiPvpSettings(this.modMain, parent, null, BuiltInEditConfigScreenContexts.CLIENT);
    }

    @Override
    public void openMainSettingsFromScreen(class_437 screen) {
        class_437 parent = null;
        class_437 escScreen = null;
        IEditConfigScreenContext context = BuiltInEditConfigScreenContexts.CLIENT;
        // The replaced screen's parent and escape are reused, not the screen itself, so going back
        // skips it. If the screen is an EditConfigScreen, its context is kept, so a non-client
        // context does not fall back to CLIENT.
        if (screen instanceof ScreenBase baseScreen) {
            parent = baseScreen.parent;
            escScreen = baseScreen.escape;
            if (baseScreen instanceof EditConfigScreen configScreen)
                context = configScreen.getContext();
        }
        class_310.method_1551().method_1507(new GuiPvpSettings(this.modMain, parent, escScreen, context));
    }
}
