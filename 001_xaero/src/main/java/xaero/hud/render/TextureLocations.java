package xaero.hud.render;

import net.minecraft.class_2960;

public class TextureLocations {

    // the notification icons: a blank 256x256 placeholder (see the README)
    public static final class_2960 GUI_TEXTURES = class_2960.method_60655("xaerobetterpvp", "textures/gui/guis.png");
}
