/*
 * Describes where one HUD module sits: offsets, the anchor they count from, and whether its
 * content is mirrored on either axis. Instances cannot be changed once made. The nested Builder
 * starts from offset 0,0 with every flag false and makes a new instance on each setPlacement call,
 * so the last call wins and build() returns whichever placement is current.
 */
package xaero.hud.preset;

import xaero.hud.module.HudModule;

/**
 * A module's placement: offsets from its anchor, the anchor (the middle, the right edge, the
 * bottom edge) and the flips of its content.
 */
public class ModulePreset {

    public final HudModule<?> module;
    /**
     * Offsets from the anchor that the flags below select; with fromRight the box's right edge
     * sits x pixels in from the screen's right edge.
     */
    public final int x;
    public final int y;
    public final boolean centered;
    public final boolean fromRight;
    public final boolean fromBottom;
    public final boolean flipHorizontally;
    public final boolean flipVertically;

    private ModulePreset(HudModule<?> module, int x, int y, boolean centered, boolean fromRight, boolean fromBottom,
                         boolean flipHorizontally, boolean flipVertically) {
        this.module = module;
        this.x = x;
        this.y = y;
        this.centered = centered;
        this.fromRight = fromRight;
        this.fromBottom = fromBottom;
        this.flipHorizontally = flipHorizontally;
        this.flipVertically = flipVertically;
    }

    public static class Builder {
        private final HudModule<?> module;
        /**
         * Not final because setPlacement replaces the whole immutable instance instead of changing
         * fields.
         */
        private ModulePreset result;

        private Builder(HudModule<?> module) {
            this.module = module;
            // The default placement lets build() return a usable preset for the module even when
            // setPlacement is never called.
            this.result = new ModulePreset(module, 0, 0, false, false, false, false, false);
        }

        public static Builder begin(HudModule<?> module) {
            return new Builder(module);
        }

        public Builder setPlacement(int x, int y, boolean centered, boolean fromRight, boolean fromBottom,
                                    boolean flipHorizontally, boolean flipVertically) {
            result = new ModulePreset(module, x, y, centered, fromRight, fromBottom, flipHorizontally, flipVertically);
            return this;
        }

        public ModulePreset build() {
            return result;
        }
    }
}
