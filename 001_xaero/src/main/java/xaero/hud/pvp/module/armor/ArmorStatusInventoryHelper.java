/*
 * Answers inventory questions for the armor status renderer: how many of an item the player
 * carries, which stack supplies arrows, and which equipment slot holds a class_1753 item. Each
 * method reads the player's current inventory on every call and keeps no state between calls.
 */
package xaero.hud.pvp.module.armor;

import net.minecraft.class_1268;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1744;
import net.minecraft.class_1753;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_3489;
import net.minecraft.class_746;

public class ArmorStatusInventoryHelper {

    /**
     * Adds up the matching stacks in the inventory list and then adds the item in the offhand
     * slot.
     */
    int getFullItemCount(class_1792 item, class_746 player) {
        int count = 0;
        for (class_1799 stack : player.method_31548().method_67533())
            if (stack != null && stack.method_7909() == item)
                count += stack.method_7947();
        final class_1799 offhand = player.method_6118(class_1304.field_6171);
        if (offhand != null && offhand.method_7909() == item)
            count += offhand.method_7947();
        return count;
    }

    class_1799 getArrowStack(class_1657 player) {
        // Checks the two hands in a fixed order, then scans every slot by index, and returns the
        // first stack that passes isArrows, or null if none does.
        if (isArrows(player.method_5998(class_1268.field_5810)))
            return player.method_5998(class_1268.field_5810);
        if (isArrows(player.method_5998(class_1268.field_5808)))
            return player.method_5998(class_1268.field_5808);

        for (int i = 0; i < player.method_31548().method_5439(); ++i) {
            final class_1799 itemstack = player.method_31548().method_5438(i);
            if (isArrows(itemstack))
                return itemstack;
        }
        return null;
    }

    boolean isArrows(class_1799 stack) {
        return stack != null && (stack.method_7909() instanceof class_1744 || stack.method_31573(class_3489.field_18317));
    }

    class_1304 getBowHand(class_746 player) {
        final class_1799 offhand = player.method_6118(class_1304.field_6171);
        final class_1799 mainhand = player.method_6118(class_1304.field_6173);
        // When both hands hold a class_1753 item the mainhand slot wins. Null means neither hand
        // holds one.
        if (offhand != null && offhand.method_7909() instanceof class_1753 && (mainhand == null || !(mainhand.method_7909() instanceof class_1753)))
            return class_1304.field_6171;
        if (mainhand != null && mainhand.method_7909() instanceof class_1753)
            return class_1304.field_6173;
        return null;
    }

}
