package xaero.hud.render.module;

/**
 * Where a module draws this frame: its box on the scaled screen and which way its content faces.
 * Renderers may move the box as they draw.
 */
public class ModuleRenderContext {

    public int x;
    public int y;
    public int w;
    public int h;
    public final int screenWidth;
    public final int screenHeight;
    public final double screenScale;
    public final boolean flippedHorizontally;
    public final boolean flippedVertically;

    public ModuleRenderContext(int x, int y, int w, int h, int screenWidth, int screenHeight, double screenScale,
                               boolean flippedHorizontally, boolean flippedVertically) {
        this.x = x;
        this.y = y;
        this.w = w;
        this.h = h;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.screenScale = screenScale;
        this.flippedHorizontally = flippedHorizontally;
        this.flippedVertically = flippedVertically;
    }
}
