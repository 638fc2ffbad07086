/*
 * Builds the text components the armor status renderer draws beside item icons: arrow counts, food
 * restore values, durability readouts, labels with a stack count and enchantment lists. Each kind
 * is a CachedComponentSupplier whose lambda turns the argument array given to get into a
 * component. The arrays hold 32 suppliers per kind so that the renderer can give each label it
 * draws in one frame its own supplier, chosen by a counter it resets every frame. The argument
 * order each lambda casts must match what the renderer passes.
 */
package xaero.hud.pvp.module.armor;

import it.unimi.dsi.fastutil.objects.Object2IntMap;

import net.minecraft.class_124;
import net.minecraft.class_1887;
import net.minecraft.class_2561;
import net.minecraft.class_5250;
import net.minecraft.class_6880;
import net.minecraft.class_9304;

import xaero.common.gui.component.CachedComponentSupplier;

public class ArmorStatusCachedComponents {

    /**
     * Takes the count in the used stack, then the total. For example, 16 and 40 give "16/40".
     */
    static final CachedComponentSupplier ARROW_COUNT = new CachedComponentSupplier(args -> {
        final int count = (int) args[0];
        final int totalCount = (int) args[1];
        return class_2561.method_43470(count + "/" + totalCount);
    });
    /**
     * Indexed by the renderer's per-frame counters, so at most 32 labels of one kind can be
     * requested in a single frame.
     */
    static final CachedComponentSupplier[] FOOD_RESTORES = new CachedComponentSupplier[32];
    static final CachedComponentSupplier[] DURABILITY = new CachedComponentSupplier[32];
    static final CachedComponentSupplier[] LABEL_WITH_COUNT = new CachedComponentSupplier[32];
    static final CachedComponentSupplier[] ENCHANTS = new CachedComponentSupplier[32];

    static {
        for (int i = 0; i < FOOD_RESTORES.length; i++) {
            FOOD_RESTORES[i] = new CachedComponentSupplier(args -> {
                // The renderer passes half the food value as a double, so a value of 6 appears as
                // " 3.0" after the gui.xaero_restores text.
                final double restoreValue = (double) args[0];
                final class_5250 result = class_2561.method_43471("gui.xaero_restores");
                result.method_10855().add(class_2561.method_43470(" " + restoreValue));
                return result;
            });
        }
        for (int i = 0; i < DURABILITY.length; i++) {
            DURABILITY[i] = new CachedComponentSupplier(args -> {
                // Type 3 returns early, before any arithmetic. Types 0, 1 and anything else choose
                // percent only, left/max, or both.
                final int type = (int) args[0];
                if (type == 3)
                    return class_2561.method_43473();

                final int maxDamage = (int) args[1];
                final int currentDamage = (int) args[2];
                final int durabilityLeft = maxDamage - currentDamage;
                // Integer division rounds down. With max 250 and damage 200, 50 are left and the
                // result is 20, which falls in the 25-or-less colour band. The renderer only asks
                // for this when max damage is above zero, so the divisor is never zero from that
                // caller.
                final int percent = durabilityLeft * 100 / maxDamage;
                class_5250 result;
                if (type == 0)
                    result = class_2561.method_43470(percent + "%");
                else if (type == 1)
                    result = class_2561.method_43470(durabilityLeft + "/" + maxDamage);
                else
                    result = class_2561.method_43470(durabilityLeft + "/" + maxDamage + " (" + percent + "%)");
                // Bands are checked from lowest upward, so each value takes the first band it
                // fits. Above 75 no formatting is applied.
                if (percent <= 5)
                    result = result.method_27692(class_124.field_1076);
                else if (percent <= 25)
                    result = result.method_27692(class_124.field_1061);
                else if (percent <= 50)
                    result = result.method_27692(class_124.field_1065);
                else if (percent <= 75)
                    result = result.method_27692(class_124.field_1054);
                return result;
            });
        }
        for (int i = 0; i < LABEL_WITH_COUNT.length; i++) {
            LABEL_WITH_COUNT[i] = new CachedComponentSupplier(args -> {
                final class_2561 label = (class_2561) args[0];
                final int count = (int) args[1];
                final boolean flipped = (boolean) args[2];
                // Flipped labels put the count in front, as "(5) Arrow". Otherwise the count
                // follows, as "Arrow (5)", so the number sits on the side away from the icon.
                class_5250 result = flipped ? class_2561.method_43470("(" + count + ") ") : class_2561.method_43470("");
                result.method_10855().add(label);
                if (!flipped)
                    result.method_10855().add(class_2561.method_43470(" (" + count + ")"));
                return result;
            });
        }
        for (int j = 0; j < ENCHANTS.length; j++) {
            ENCHANTS[j] = new CachedComponentSupplier(args -> {
                final class_9304 enchants = (class_9304) args[0];
                final int color = (int) args[1];
                // The count is passed to appendEnchant for each entry, so one enchantment is
                // written in full while several are abbreviated.
                final int count = enchants.method_57541();
                StringBuilder lineBuilder = new StringBuilder();
                boolean first = true;
                for (Object2IntMap.Entry<class_6880<class_1887>> entry : enchants.method_57539()) {
                    class_6880<class_1887> enchantment = entry.getKey();
                    int level = entry.getIntValue();
                    String name = "";
                    // A null key leaves the name empty, and appendEnchant then writes nothing for
                    // it.
                    if (enchantment != null)
                        name = class_1887.method_8179(enchantment, level).getString();

                    if (!first)
                        lineBuilder.append(", ");
                    // For example, with two entries "Sharpness V" becomes "Sh-V": the first word
                    // keeps two letters and a dash, and the last word is kept whole.
                    appendEnchant(lineBuilder, name, count);
                    first = false;
                }
                final String labelString = lineBuilder.toString();
                return class_2561.method_43470(labelString).method_54663(color);
            });
        }
    }

    // with several enchantments, every word but the last is shortened to its first two letters
    private static void appendEnchant(StringBuilder lineBuilder, String name, int count) {
        // Returns with nothing appended for a null or empty name.
        if (name == null || name.isEmpty())
            return;
        if (count <= 1) {
            lineBuilder.append(name);
            return;
        }
        final String[] words = name.split(" ");
        for (int i = 0; i < words.length; i++) {
            String word = words[i];
            // Words of two letters or fewer, like the last word, are appended unchanged. Longer
            // words are cut to one upper-case letter followed by one lower-case letter.
            if (i == words.length - 1 || word.length() <= 2) {
                lineBuilder.append(word);
                continue;
            }
            lineBuilder.append(word.substring(0, 1).toUpperCase()).append(word.substring(1, 2).toLowerCase()).append("-");
        }
    }
}
