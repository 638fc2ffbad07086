package xaero.hud.module;

import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.class_1041;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_634;

import xaero.common.HudMod;
import xaero.hud.preset.ModulePreset;
import xaero.hud.render.module.IModuleRenderer;
import xaero.hud.render.module.ModuleRenderContext;
import xaero.lib.common.config.option.BooleanConfigOption;

/**
 * A part of the HUD: a box placed on the screen, drawn by its renderer from the state of its
 * session while its active option is on.
 */
public class HudModule<S extends ModuleSession<S>> {

    public interface SessionFactory<S extends ModuleSession<S>> {
        S create(HudMod modMain, HudModule<S> module, class_634 connection);
    }

    private final class_2960 id;
    private final class_2561 name;
    private final SessionFactory<S> sessionFactory;
    private final IModuleRenderer<S> renderer;
    private final Function<class_437, class_437> configScreenFactory;
    private final BooleanConfigOption activeOption;
    private S currentSession;
    private ModulePreset placement;
    private ModulePreset defaultPlacement;

    public HudModule(class_2960 id, class_2561 name, SessionFactory<S> sessionFactory, Supplier<IModuleRenderer<S>> rendererFactory,
                     Function<class_437, class_437> configScreenFactory, BooleanConfigOption activeOption) {
        this.id = id;
        this.name = name;
        this.sessionFactory = sessionFactory;
        this.renderer = rendererFactory.get();
        this.configScreenFactory = configScreenFactory;
        this.activeOption = activeOption;
    }

    public class_2960 getId() {
        return id;
    }

    public class_2561 getName() {
        return name;
    }

    /**
     * @return the module's own settings screen over the parent, or null when it has none
     */
    public class_437 createConfigScreen(class_437 parent) {
        return configScreenFactory.apply(parent);
    }

    public BooleanConfigOption getActiveOption() {
        return activeOption;
    }

    public S getCurrentSession() {
        return currentSession;
    }

    public void openSession(HudMod modMain, class_634 connection) {
        currentSession = sessionFactory.create(modMain, this, connection);
    }

    public void closeSession() {
        currentSession.close();
        currentSession = null;
    }

    /**
     * @return the saved placement, else the first registered preset's
     */
    public ModulePreset getPlacement() {
        return placement != null ? placement : defaultPlacement;
    }

    public void setPlacement(ModulePreset placement) {
        this.placement = placement;
    }

    public void setDefaultPlacement(ModulePreset defaultPlacement) {
        this.defaultPlacement = defaultPlacement;
    }

    /**
     * The box on the scaled screen: the offsets count inwards from the anchored edges, or from the
     * middle when centered. The content faces its anchor unless the placement flips it.
     */
    public ModuleRenderContext getRenderContext() {
        class_1041 window = class_310.method_1551().method_22683();
        int screenWidth = window.method_4486();
        int screenHeight = window.method_4502();
        double screenScale = window.method_4495();
        ModulePreset p = getPlacement();
        int w = currentSession.getWidth(screenScale);
        int h = currentSession.getHeight(screenScale);
        int x = p.centered ? screenWidth / 2 - w / 2 + p.x : p.fromRight ? screenWidth - w - p.x : p.x;
        int y = p.fromBottom ? screenHeight - h - p.y : p.y;
        return new ModuleRenderContext(x, y, w, h, screenWidth, screenHeight, screenScale,
                p.fromRight != p.flipHorizontally, p.fromBottom != p.flipVertically);
    }

    /**
     * Keeps the placement's anchors and flips, with the offsets that put the box at x, y.
     */
    public void moveTo(int x, int y) {
        ModuleRenderContext c = getRenderContext();
        ModulePreset p = getPlacement();
        int offX = p.centered ? x - (c.screenWidth / 2 - c.w / 2) : p.fromRight ? c.screenWidth - c.w - x : x;
        int offY = p.fromBottom ? c.screenHeight - c.h - y : y;
        placement = ModulePreset.Builder.begin(this)
                .setPlacement(offX, offY, p.centered, p.fromRight, p.fromBottom, p.flipHorizontally, p.flipVertically).build();
    }

    public void render(class_332 guiGraphics, float partialTicks) {
        renderer.render(currentSession, getRenderContext(), guiGraphics, partialTicks);
    }
}
