/*
 * Reads each shown module's box from its render context to draw and hit-test the frames, writes
 * new offsets through the module's moveTo while a drag lasts, and saves through the module manager
 * when a drag ends or a preset is applied. Presets, modules and configs are fetched from
 * HudMod.INSTANCE on every call, so the screen needs the mod loaded and follows changes made
 * elsewhere.
 */
package xaero.common.gui;

import java.io.IOException;
import java.util.List;

import net.minecraft.class_11909;
import net.minecraft.class_2561;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_437;

import xaero.common.HudMod;
import xaero.common.IXaeroMinimap;
import xaero.hud.module.HudModule;
import xaero.hud.preset.HudPreset;
import xaero.hud.render.module.ModuleRenderContext;
import xaero.lib.client.gui.ScreenBase;
import xaero.pvp.BetterPVP;

/**
 * A frame around every module that is on. Dragging one with the left button moves it, the right
 * button opens its own settings. The buttons at the bottom place all modules as a preset does.
 * Every change is saved at once.
 */
public class GuiEditMode extends ScreenBase {

    private static final int PRESET_WIDTH = 80;
    private final boolean showWelcome;
    private final class_2561 welcome;
    private HudModule<?> dragged;
    private int dragOffsetX;
    private int dragOffsetY;

    public GuiEditMode(IXaeroMinimap modMain, class_437 parent, class_437 escape, boolean showWelcome, class_2561 welcome) {
        super(parent, escape, class_2561.method_43471("gui.xaero_edit_mode"));
        this.showWelcome = showWelcome;
        this.welcome = welcome;
        this.shouldRenderEscapeScreen = false;
    }

    /**
     * A module counts only with an open session, since its render context asks the session for its
     * size, and only while its active option is effectively on.
     */
    private static boolean isShown(HudModule<?> module) {
        return module.getCurrentSession() != null && HudMod.INSTANCE.getHudConfigs().getClientConfigManager().getEffective(module.getActiveOption());
    }

    private static List<HudModule<?>> getModules() {
        return HudMod.INSTANCE.getModuleManager().getModules();
    }

    private static List<HudPreset> getPresets() {
        return HudMod.INSTANCE.getPresetManager().getPresets();
    }

    /**
     * Centers the row of buttons, each 80 wide plus a 2 pixel gap: with a width of 400 and three
     * presets the left edges are 200 - 123 + i * 82, so 77, 159 and 241.
     */
    private int getPresetX(int index) {
        return field_22789 / 2 - getPresets().size() * (PRESET_WIDTH + 2) / 2 + index * (PRESET_WIDTH + 2);
    }

    @Override
    public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        super.method_25394(guiGraphics, mouseX, mouseY, partialTick);
        class_327 font = field_22787.field_1772;
        for (HudModule<?> module : getModules())
            if (isShown(module)) {
                ModuleRenderContext c = module.getRenderContext();
                // The module being dragged gets a yellow frame, the others a white one.
                guiGraphics.method_49601(c.x, c.y, c.w, c.h, module == dragged ? 0xFFFFFF55 : 0xFFFFFFFF);
                guiGraphics.method_27535(font, module.getName(), c.x + 2, c.y + 2, -1);
            }
        for (int i = 0; i < getPresets().size(); i++) {
            class_2561 name = getPresets().get(i).getName();
            int x = getPresetX(i);
            guiGraphics.method_25294(x, field_22790 - 24, x + PRESET_WIDTH, field_22790 - 4, 0xFF505050);
            guiGraphics.method_27535(font, name, x + (PRESET_WIDTH - font.method_27525(name)) / 2, field_22790 - 18, -1);
        }
        if (showWelcome)
            guiGraphics.method_27535(font, welcome, (field_22789 - font.method_27525(welcome)) / 2, field_22790 / 2, 0xFFFFFF55);
    }

    @Override
    public boolean method_25402(class_11909 click, boolean doubled) {
        double x = click.comp_4798();
        double y = click.comp_4799();
        int button = click.comp_4800().comp_4801();
        // Presets are tested before modules, so a button that covers a module takes the click;
        // only the left button applies a preset.
        for (int i = 0; i < getPresets().size(); i++)
            if (button == 0 && x >= getPresetX(i) && x < getPresetX(i) + PRESET_WIDTH && y >= field_22790 - 24 && y < field_22790 - 4) {
                getPresets().get(i).apply();
                savePlacements();
                return true;
            }
        for (HudModule<?> module : getModules()) {
            if (!isShown(module))
                continue;
            ModuleRenderContext c = module.getRenderContext();
            // The first shown module in list order whose box holds the point takes the click, for
            // any button.
            if (x < c.x || x >= c.x + c.w || y < c.y || y >= c.y + c.h)
                continue;
            if (button == 0) {
                dragged = module;
                // The grab point inside the box is kept: a box at 100, 50 clicked at 130, 60 gives
                // offsets 30, 10, so dragging to 200, 80 moves the box to 170, 70.
                dragOffsetX = (int) x - c.x;
                dragOffsetY = (int) y - c.y;
            } else if (button == 1) {
                class_437 settings = module.createConfigScreen(this);
                // A module without its own settings screen gives null; the click is still
                // consumed.
                if (settings != null)
                    field_22787.method_1507(settings);
            }
            return true;
        }
        return super.method_25402(click, doubled);
    }

    @Override
    public boolean method_25403(class_11909 click, double dragX, double dragY) {
        if (dragged == null)
            return super.method_25403(click, dragX, dragY);
        // Each drag event moves the placement in memory; nothing is written to the file until the
        // release.
        dragged.moveTo((int) click.comp_4798() - dragOffsetX, (int) click.comp_4799() - dragOffsetY);
        return true;
    }

    @Override
    public boolean method_25406(class_11909 click) {
        if (dragged == null)
            return super.method_25406(click);
        // The drag is cleared before saving, so the frame turns white again even if the save
        // fails.
        dragged = null;
        savePlacements();
        return true;
    }

    private void savePlacements() {
        try {
            HudMod.INSTANCE.getModuleManager().savePlacements();
        } catch (IOException e) {
            // A failed save is only logged, and the moved placements stay in memory unsaved.
            BetterPVP.LOGGER.error("Failed to save the module placements", e);
        }
    }
}
