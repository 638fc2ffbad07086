/*
 * Declares a helper that builds the tooltip lines for an item stack, given the client and the
 * screen width and height.
 */
package xaero.hud.pvp.module.tooltip;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_5684;

public interface IItemTooltipHelper {

	List<class_5684> getTooltipLines(class_310 mc, class_1799 itemStack, int width, int height);
}
