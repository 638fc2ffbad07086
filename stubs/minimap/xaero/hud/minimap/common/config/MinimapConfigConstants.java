// Stand-in for the bundled minimap's config constants (not rebuilt): the 16 text colours.
package xaero.hud.minimap.common.config;

import java.util.stream.Stream;

import net.minecraft.class_2561;

public class MinimapConfigConstants {
    public static final int[] COLORS = {0xFF000000, 0xFF0000AA, 0xFF00AA00, 0xFF00AAAA, 0xFFAA0000, 0xFFAA00AA, 0xFFFFAA00, 0xFFAAAAAA,
            0xFF555555, 0xFF5555FF, 0xFF55FF55, 0xFF55FFFF, 0xFFFF5555, 0xFFFF55FF, 0xFFFFFF55, 0xFFFFFFFF};
    public static final class_2561[] COLOR_NAMES = Stream.of("Black", "Dark Blue", "Dark Green", "Dark Aqua", "Dark Red", "Dark Purple",
            "Gold", "Gray", "Dark Gray", "Blue", "Green", "Aqua", "Red", "Light Purple", "Yellow", "White")
            .map(class_2561::method_43470).toArray(class_2561[]::new);
}
