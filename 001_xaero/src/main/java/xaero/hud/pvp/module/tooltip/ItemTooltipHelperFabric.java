/*
 * Builds tooltip lines as the vanilla screen does, turning each text line into a renderable
 * component. If the stack supplies an optional extra tooltip element, it asks Fabric's
 * TooltipComponentCallback for a renderer. When the callback returns null, it falls back to the
 * default conversion.
 */
package xaero.hud.pvp.module.tooltip;

import java.util.List;
import java.util.stream.Collectors;

import net.fabricmc.fabric.api.client.rendering.v1.TooltipComponentCallback;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_437;
import net.minecraft.class_5684;

public class ItemTooltipHelperFabric implements IItemTooltipHelper {

	@Override
	public List<class_5684> getTooltipLines(class_310 mc, class_1799 itemStack, int width, int height) {
		List<class_5684> textLines = class_437.method_25408(mc, itemStack).stream().map(class_2561::method_30937).map(class_5684::method_32662).collect(Collectors.toList());
		itemStack.method_32347().ifPresent(tooltipComponent -> {
			class_5684 renderableComponent = TooltipComponentCallback.EVENT.invoker().getComponent(tooltipComponent);
			if (renderableComponent == null) {
				renderableComponent = class_5684.method_32663(tooltipComponent);
			}
			// Inserting at index 1 places the extra element right after the first line, which
			// requires the list to hold at least one line.
			textLines.add(1, renderableComponent);
		});
		return textLines;
	}

}
