package xaero.hud.render;

import net.minecraft.class_2960;

public class TextureLocations {

    // 256x256, blank for now
    public static final class_2960 GUI_TEXTURES = class_2960.method_60655("xaerobetterpvp", "textures/gui/guis.png");
}
