/*
 * Draws the armor status HUD module: the four armor slots plus the held items and an arrow stack,
 * each as an icon with one or two text labels. render clears per-frame state and then picks one of
 * two layouts. The classic layout stacks rows from a corner, and the centered layout puts armor in
 * two columns either side of the module's center. Both layouts draw through renderItemWithInfo,
 * which builds labels with getDamageLabel and getEnchantsLabel and hands them to
 * renderItemWithLabels. The label counters index ArmorStatusCachedComponents arrays and must be
 * reset at the start of each render.
 */
package xaero.hud.pvp.module.armor;

import net.minecraft.class_1304;
import net.minecraft.class_1306;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4174;
import net.minecraft.class_746;
import net.minecraft.class_9304;
import net.minecraft.class_9334;

import xaero.hud.minimap.common.config.MinimapConfigConstants;
import xaero.hud.render.module.IModuleRenderer;
import xaero.hud.render.module.ModuleRenderContext;

public class ArmorStatusRenderer implements IModuleRenderer<ArmorStatusSession> {

    /**
     * Vertical step between item rows. The icon is 16 tall and a second label sits 9 below the
     * first, so both fit within one step.
     */
    public static final int LINE_HEIGHT = 19;
    /**
     * Each counter advances once per label of its kind drawn in a frame, so every label reuses the
     * same cached supplier slot from one frame to the next.
     */
    private int restoresLabelIndex;
    private int durabilityLabelIndex;
    private int labelCountLabelIndex;
    private int enchantsLabelIndex;
    /**
     * Set whenever an offhand stack is picked for display, even if it is later dropped because it
     * is the arrow stack.
     */
    private boolean renderedOffhand;

    private final ArmorStatusInventoryHelper inventoryHelper = new ArmorStatusInventoryHelper();

    @Override
    public void render(ArmorStatusSession session, ModuleRenderContext c, class_332 guiGraphics, float partialTicks) {
        // Without this reset the counters would keep growing across frames and run past the 32
        // suppliers in each array.
        durabilityLabelIndex = 0;
        labelCountLabelIndex = 0;
        restoresLabelIndex = 0;
        enchantsLabelIndex = 0;
        renderedOffhand = false;
        if (!session.isCentered())
            renderClassic(session, guiGraphics, c);
        else
            renderCentered(session, guiGraphics, c);
        // Runs after drawing, so the session is told only in frames where the offhand was picked.
        if (renderedOffhand)
            session.onOffhandItemRender();
    }

    private void renderClassic(ArmorStatusSession session, class_332 guiGraphics, ModuleRenderContext c) {
        final class_310 mc = class_310.method_1551();
        // The icon column is inset 3 pixels from the left edge, or from the right edge when
        // flipped, because flipped items are drawn leftwards from x.
        int iconX = c.x + (c.flippedHorizontally ? c.w - 3 : 3);
        int iconY = c.y + 3;
        // Normally armor comes above the held items; when flipped vertically the held items come
        // first and armor is drawn beneath them.
        if (!c.flippedVertically)
            iconY = renderClassicArmor(iconX, iconY, mc.field_1724, session, guiGraphics, c);
        iconY = renderClassicHeldItems(iconX, iconY, mc.field_1724, session, guiGraphics, c);
        if (c.flippedVertically)
            iconY = renderClassicArmor(iconX, iconY, mc.field_1724, session, guiGraphics, c);
    }

    private int renderClassicHeldItems(int iconX, int iconY, class_746 player, ArmorStatusSession session, class_332 guiGraphics, ModuleRenderContext c) {
        final class_1304 bowHand = inventoryHelper.getBowHand(player);
        // Arrows are looked up only when a hand holds a class_1753 item and the session's archery
        // option is on.
        final class_1799 arrows = bowHand != null && session.getArchery() ? inventoryHelper.getArrowStack(player) : null;
        class_1799 off = session.getDisplayOffHand() ? player.method_6118(class_1304.field_6171) : null;
        class_1799 main = session.getDisplayMainHand() ? player.method_31548().method_7391() : null;
        if (off != null)
            renderedOffhand = true;
        // Identity comparison: if the arrow stack is the hand's own stack it is shown once, in the
        // arrow row with its count label.
        if (off == arrows)
            off = null;
        if (main == arrows)
            main = null;

        if (c.flippedVertically) {
            int totalHeldItems = 0;
            if (off != null)
                totalHeldItems++;
            if (main != null)
                totalHeldItems++;
            if (arrows != null)
                totalHeldItems++;
            // Pads the block so it keeps three rows of height. For example, with one held item it
            // moves down 2 × 19 = 38 pixels, so the rows stay next to the armor drawn after them.
            iconY += LINE_HEIGHT * (3 - totalHeldItems);
        }

        final class_2561 arrowLabel = arrows == null ? null : getArrowCountLabel(arrows, player);

        // Unflipped order is offhand, main, arrows; flipped order is arrows, main, offhand. The
        // arrow label always stays on the arrow row.
        final class_1799 first = c.flippedVertically ? arrows : off;
        final class_2561 firstLabel = c.flippedVertically ? arrowLabel : null;
        if (first != null) {
            renderItemWithInfo(session, guiGraphics, first, firstLabel, iconX, iconY, c.flippedHorizontally, !c.flippedVertically, !c.flippedVertically);
            iconY += LINE_HEIGHT;
        }
        if (main != null) {
            renderItemWithInfo(session, guiGraphics, main, null, iconX, iconY, c.flippedHorizontally, true, false);
            iconY += LINE_HEIGHT;
        }
        final class_1799 last = c.flippedVertically ? off : arrows;
        final class_2561 lastLabel = c.flippedVertically ? null : arrowLabel;
        if (last != null) {
            renderItemWithInfo(session, guiGraphics, last, lastLabel, iconX, iconY, c.flippedHorizontally, c.flippedVertically, c.flippedVertically);
            iconY += LINE_HEIGHT;
        }
        return iconY;
    }

    private int renderClassicArmor(int iconX, int iconY, class_746 player, ArmorStatusSession session, class_332 guiGraphics, ModuleRenderContext c) {
        // armor slots are inventory slots 36 to 39, helmet rendered first
        for (int i = 3; i >= 0; i--) {
            final class_1799 itemStack = player.method_31548().method_5438(36 + i);
            if (!itemStack.method_7960())
                renderItemWithInfo(session, guiGraphics, itemStack, null, iconX, iconY, c.flippedHorizontally, true, false);
            // The row advances even for an empty slot, so each armor piece keeps a fixed row.
            iconY += LINE_HEIGHT;
        }
        return iconY;
    }

    private void renderCentered(ArmorStatusSession session, class_332 guiGraphics, ModuleRenderContext c) {
        final class_310 mc = class_310.method_1551();
        final class_1661 inventory = mc.field_1724.method_31548();
        final int leftArmorSlotStart = c.flippedHorizontally ? 0 : 2;
        final int rightArmorSlotStart = c.flippedHorizontally ? 2 : 0;
        final int armorStartLine = c.flippedVertically ? 1 : 0;
        final int armorStepDirection = c.flippedVertically ? -1 : 1;
        for (int slot = leftArmorSlotStart; slot < leftArmorSlotStart + 2; slot++) {
            int line = armorStartLine + armorStepDirection * (slot - leftArmorSlotStart);
            renderItemWithInfo(session, guiGraphics, inventory.method_5438(36 + slot), null, c.x + c.w / 2 - 94, c.y + 3 + LINE_HEIGHT * line, true, true, false);
        }
        for (int slot = rightArmorSlotStart; slot < rightArmorSlotStart + 2; slot++) {
            int line = armorStartLine + armorStepDirection * (slot - rightArmorSlotStart);
            renderItemWithInfo(session, guiGraphics, inventory.method_5438(36 + slot), null, c.x + c.w / 2 + 94, c.y + 3 + LINE_HEIGHT * line, false, true, false);
        }

        final class_1304 bowHand = inventoryHelper.getBowHand(mc.field_1724);
        final class_1799 arrows = bowHand != null && session.getArchery() ? inventoryHelper.getArrowStack(mc.field_1724) : null;
        class_1799 off = session.getDisplayOffHand() ? mc.field_1724.method_6118(class_1304.field_6171) : null;
        class_1799 main = session.getDisplayMainHand() ? inventory.method_7391() : null;
        if (off != null)
            renderedOffhand = true;
        if (off == arrows)
            off = null;
        if (main == arrows)
            main = null;

        // Compares the main-arm setting from the options with class_1306.field_6182 to decide
        // which side the main hand's item goes on.
        final boolean mainOnLeft = mc.field_1690.method_42552().method_41753() == class_1306.field_6182;

        int iconY;
        // If the module's middle is below the screen's middle, held items go one row above the
        // module; otherwise they go just below it.
        if (c.y + c.h / 2 > c.screenHeight / 2)
            iconY = c.y + 3 - LINE_HEIGHT;
        else
            iconY = c.y + c.h;

        int heldItemsCenteredPosition = session.getHeldItemsCenteredPosition();

        // Position 0 puts held items at the screen edges, 3 pixels in. Any other value puts them
        // 94 pixels either side of the module's center, in line with the armor columns.
        if (heldItemsCenteredPosition == 0) {
            if (off != null)
                renderItemWithInfo(session, guiGraphics, off, null, mainOnLeft ? c.screenWidth - 3 : 3, iconY, mainOnLeft, true, true);

            if (main != null)
                renderItemWithInfo(session, guiGraphics, main, null, mainOnLeft ? 3 : c.screenWidth - 3, iconY, !mainOnLeft, true, false);
        } else {
            if (off != null)
                renderItemWithInfo(session, guiGraphics, off, null, c.x + c.w / 2 + (mainOnLeft ? 94 : -94), iconY, !mainOnLeft, true, true);

            if (main != null)
                renderItemWithInfo(session, guiGraphics, main, null, c.x + c.w / 2 + (mainOnLeft ? -94 : 94), iconY, mainOnLeft, true, false);
        }

        if (arrows == null)
            return;

        int arrowY;
        // The arrow row sits one more row away from the module, in the same direction as the held
        // items.
        if (c.y + c.h / 2 > c.screenHeight / 2)
            arrowY = iconY - LINE_HEIGHT;
        else
            arrowY = iconY + LINE_HEIGHT;
        // Arrows go on the right when the class_1753 item is in the mainhand slot and the main
        // hand is on the right, or in the offhand slot while the main hand is on the left.
        final boolean onTheRight = (bowHand == class_1304.field_6173 && !mainOnLeft) || (bowHand == class_1304.field_6171 && mainOnLeft);
        final class_2561 arrowLabel = getArrowCountLabel(arrows, mc.field_1724);
        if (heldItemsCenteredPosition == 0)
            renderItemWithInfo(session, guiGraphics, arrows, arrowLabel, onTheRight ? c.screenWidth - 3 : 3, arrowY, onTheRight, false, false);
        else
            renderItemWithInfo(session, guiGraphics, arrows, arrowLabel, c.x + c.w / 2 + (onTheRight ? 94 : -94), arrowY, !onTheRight, false, false);

    }

    /**
     * Skips null stacks and stacks of class_1802.field_8162. The own-count suffix goes into the
     * label only when size, full count and keepNormalCount are all set and the stack holds more
     * than one, because the icon then shows the full carried total instead.
     */
    public void renderItemWithInfo(ArmorStatusSession session, class_332 guiGraphics, class_1799 stack, class_2561 customLabel, int x, int y, boolean flipped, boolean withSize, boolean keepNormalCount) {
        if (stack == null || stack.method_7909() == class_1802.field_8162)
            return;
        final boolean enchanted = stack.method_7942();
        final boolean fullCount = session.getShowFullCount();
        final boolean enchants = session.getShowEnchants();
        class_2561 label = customLabel;
        if (label == null)
            label = getDamageLabel(stack, session, withSize && fullCount && keepNormalCount && stack.method_7947() > 1, flipped);

        class_2561 enchantsLabel = null;
        if (enchants)
            enchantsLabel = getEnchantsLabel(enchanted ? stack.method_58694(class_9334.field_49633) : null, session.getEnchantsColor());

        renderItemWithLabels(guiGraphics, stack, label, enchantsLabel, x, y, flipped, withSize, fullCount);
    }

    public void renderItemWithLabels(class_332 guiGraphics, class_1799 stack, class_2561 label1, class_2561 label2, int x, int y, boolean flipped, boolean withSize, boolean fullCount) {
        final class_310 mc = class_310.method_1551();
        if (stack == null || stack.method_7960())
            return;

        // When flipped, the icon starts 16 left of x and each label ends 3 pixels before it, using
        // the label's measured width; otherwise labels start 19 to the right.
        int iconX = x - (flipped ? 16 : 0);
        int label1X = iconX + (flipped ? -3 - mc.field_1772.method_27525(label1) : 19);
        guiGraphics.method_27535(mc.field_1772, label1, label1X, y, -1);
        if (label2 != null) {
            int label2X = iconX + (flipped ? -3 - mc.field_1772.method_27525(label2) : 19);
            guiGraphics.method_27535(mc.field_1772, label2, label2X, y + 9, -1);
        }
        guiGraphics.method_51427(stack, iconX, y);
        int size = 1;
        if (withSize) {
            size = stack.method_7947();
            if (fullCount)
                size = inventoryHelper.getFullItemCount(stack.method_7909(), mc.field_1724);
        }
        // Counts of one or less pass an empty string, so no number is drawn on the icon.
        String sizeString = "" + size;
        if (size <= 1)
            sizeString = "";
        guiGraphics.method_51432(mc.field_1772, stack, iconX, y, sizeString);
    }

    public class_2561 getDamageLabel(class_1799 stack, ArmorStatusSession session, boolean includeCount, boolean flipped) {
        class_2561 result = null;
        // Label priority: a positive food value, then durability for damageable items, then the
        // item's name. Only one of these is used.
        if (stack.method_57826(class_9334.field_50075)) {
            class_4174 food = stack.method_58694(class_9334.field_50075);
            if (food != null && food.comp_2491() > 0)
                result = ArmorStatusCachedComponents.FOOD_RESTORES[restoresLabelIndex++].get(food.comp_2491() / 2D);
        }
        if (result == null) {
            if (stack.method_7936() > 0)
                result = ArmorStatusCachedComponents.DURABILITY[durabilityLabelIndex++].get(session.getDurabilityType(), stack.method_7936(), stack.method_7919());
        }
        if (result == null)
            result = stack.method_7964();

        // Wraps whichever label was chosen, so food, durability or name can each carry the count.
        if (includeCount)
            result = ArmorStatusCachedComponents.LABEL_WITH_COUNT[labelCountLabelIndex++].get(result, stack.method_7947(), flipped);
        return result;
    }

    private class_2561 getEnchantsLabel(class_9304 enchants, int enchantColor) {
        if (enchants == null)
            return null;
        // The session's colour setting is an index into MinimapConfigConstants.COLORS.
        int color = MinimapConfigConstants.COLORS[enchantColor];
        return ArmorStatusCachedComponents.ENCHANTS[enchantsLabelIndex++].get(enchants, color);
    }

    /**
     * Builds "used/total": the shown stack's size over the arrows counted in the inventory list
     * plus the offhand. For example, a 16-stack with 40 counted in all gives "16/40".
     */
    public class_2561 getArrowCountLabel(class_1799 used, class_746 player) {
        int count = 0;
        for (class_1799 stack : player.method_31548().method_67533())
            if (inventoryHelper.isArrows(stack))
                count += stack.method_7947();

        final class_1799 offhand = player.method_6118(class_1304.field_6171);
        if (inventoryHelper.isArrows(offhand))
            count += offhand.method_7947();
        return ArmorStatusCachedComponents.ARROW_COUNT.get(used.method_7947(), count);
    }

}
