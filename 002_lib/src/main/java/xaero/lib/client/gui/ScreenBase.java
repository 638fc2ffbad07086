package xaero.lib.client.gui;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;

// A screen opened from a parent screen; escaping leads to the escape screen (null: back to the game).
public class ScreenBase extends class_437 {

    public final class_437 parent;
    public final class_437 escape;
    protected boolean canSkipWorldRender = true;
    protected boolean shouldRenderEscapeScreen = true;

    public ScreenBase(class_437 parent, class_437 escape, class_2561 title) {
        super(title);
        this.parent = parent;
        this.escape = escape;
    }

    // the escape screen of a screen opened from the given one
    public static class_437 tryToGetEscape(class_437 screen) {
        return screen instanceof ScreenBase base ? base.escape : screen;
    }

    public void onExit(class_437 screen) {
        field_22787.method_1507(screen);
    }

    @Override
    public void method_25419() {
        onExit(escape);
    }

    @Override
    public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        if (shouldRenderEscapeScreen && escape != null)
            escape.method_25394(guiGraphics, mouseX, mouseY, partialTick);
        super.method_25394(guiGraphics, mouseX, mouseY, partialTick);
    }
}
