/*
 * Lays out, draws and clicks a settings screen's entries. An entry's position depends only on its
 * index: getEntryX and getEntryY give the two-column grid used by both rendering and click
 * handling, so each drawn button and its click area match. A frame draws the escape screen behind,
 * the title, each entry coloured by its state, the Done button, and at most one tooltip, that of
 * the entry under the mouse.
 */
package xaero.lib.client.gui;

import net.minecraft.class_11909;
import net.minecraft.class_2561;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_437;

/**
 * The entries as 150x20 buttons in two columns under the title, and a Done button at the bottom that
 * goes back to the parent screen. A left click on an active entry clicks it.
 */
public class GuiSettings extends ScreenBase {

    private static final int ENTRY_WIDTH = 150;
    private static final int ENTRY_HEIGHT = 20;
    private static final int DONE_WIDTH = 200;
    private static final class_2561 DONE = class_2561.method_43471("gui.xaero_lib_done");
    protected ISettingEntry[] entries = new ISettingEntry[0];
    protected boolean canSearch = true;
    protected class_2561 screenTitle;

    public GuiSettings(class_437 parent, class_437 escape, class_2561 title) {
        super(parent, escape, title);
        this.screenTitle = title;
    }

    private int getEntryX(int index) {
        // Columns start 155 left of centre and are 160 apart, leaving a 10-pixel gap; at width
        // 427, index 3 sits at 213-155+160=218.
        return field_22789 / 2 - 155 + index % 2 * 160;
    }

    private int getEntryY(int index) {
        // Rows are 21 apart, so one pixel separates the 20-high buttons; index 3 is in row 1 at
        // 24+21=45.
        return 24 + index / 2 * 21;
    }

    private static boolean isOver(double mouseX, double mouseY, int x, int y, int width) {
        return mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + ENTRY_HEIGHT;
    }

    @Override
    public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        if (shouldRenderEscapeScreen && escape != null)
            escape.method_25394(guiGraphics, mouseX, mouseY, partialTick);
        class_327 font = field_22787.field_1772;
        guiGraphics.method_27534(font, screenTitle, field_22789 / 2, 8, -1);
        class_2561 tooltip = null;
        for (int i = 0; i < entries.length; i++) {
            int x = getEntryX(i);
            int y = getEntryY(i);
            boolean over = isOver(mouseX, mouseY, x, y, ENTRY_WIDTH);
            renderButton(guiGraphics, font, entries[i].getMessage(), x, y, ENTRY_WIDTH, entries[i].isActive(), over);
            if (over && entries[i].getTooltip() != null)
                tooltip = entries[i].getTooltip().getText();
        }
        int doneX = (field_22789 - DONE_WIDTH) / 2;
        renderButton(guiGraphics, font, DONE, doneX, field_22790 - 24, DONE_WIDTH, true, isOver(mouseX, mouseY, doneX, field_22790 - 24, DONE_WIDTH));
        if (tooltip != null)
            guiGraphics.method_27535(font, tooltip, mouseX + 12, mouseY - 12, -1);
    }

    private void renderButton(class_332 guiGraphics, class_327 font, class_2561 text, int x, int y, int width, boolean active, boolean over) {
        // Inactive entries are dark grey whatever the mouse does; active ones turn blue-tinted
        // while the mouse is over them.
        guiGraphics.method_25294(x, y, x + width, y + ENTRY_HEIGHT, !active ? 0xFF2A2A2A : over ? 0xFF7080B0 : 0xFF505050);
        guiGraphics.method_27534(font, text, x + width / 2, y + 6, active ? -1 : 0xFFA0A0A0);
    }

    @Override
    public boolean method_25402(class_11909 click, boolean doubled) {
        // Only the left button is handled here; a click on an entry is consumed even when the
        // entry is inactive, so it never reaches the base screen.
        if (click.comp_4800().comp_4801() == 0) {
            for (int i = 0; i < entries.length; i++)
                if (isOver(click.comp_4798(), click.comp_4799(), getEntryX(i), getEntryY(i), ENTRY_WIDTH)) {
                    if (entries[i].isActive())
                        entries[i].onClick(this);
                    return true;
                }
            // Done sits 24 pixels above the bottom, centred, and leads to the parent screen rather
            // than the escape screen.
            if (isOver(click.comp_4798(), click.comp_4799(), (field_22789 - DONE_WIDTH) / 2, field_22790 - 24, DONE_WIDTH)) {
                onExit(parent);
                return true;
            }
        }
        return super.method_25402(click, doubled);
    }
}
