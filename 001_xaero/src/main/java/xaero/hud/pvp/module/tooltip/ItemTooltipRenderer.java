/*
 * Shows a tooltip for the player's selected stack for a configured time after the stack changes,
 * and all the time while the edit screen is open. The stack is tracked by reference in the
 * session, and the session's helper supplies the lines. Stacks with fewer lines than the
 * configured minimum are skipped. The tooltip is anchored at a corner or the centre of the module
 * box according to the flip flags. The session's screen instance then shifts the box so it extends
 * away from that anchor.
 */
package xaero.hud.pvp.module.tooltip;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_5684;

import xaero.common.gui.GuiEditMode;
import xaero.hud.render.module.IModuleRenderer;
import xaero.hud.render.module.ModuleRenderContext;

public class ItemTooltipRenderer implements IModuleRenderer<ItemTooltipSession> {

	@Override
	public void render(ItemTooltipSession session, ModuleRenderContext c, class_332 guiGraphics, float partialTicks) {
		class_310 mc = class_310.method_1551();
		class_1799 currentStack = mc.field_1724.method_31548().method_7391();
		// This is a reference comparison, so a new stack object with equal contents still restarts
		// the timer.
		if (currentStack != session.getPreviousStack()) {
			session.setItemSwitchTime(System.currentTimeMillis());
			session.setPreviousStack(currentStack);
		}
		// The switch time is recorded even for empty stacks, so picking up an item after an empty
		// slot starts a full timer.
		if (currentStack == null)
			return;
		if (currentStack.method_7960())
			return;
		// Configured seconds become whole milliseconds, so 1.5 becomes 1500.
		if (mc.field_1755 instanceof GuiEditMode || System.currentTimeMillis() - session.getItemSwitchTime() <= (int) (session.getItemTooltipTime() * 1000.0)) {
			
			TooltipScreenInstance screenInstance = session.getScreenInstance();
			// The instance must be updated before drawing because it is passed as the positioner
			// below.
			screenInstance.setNecessaryFields(session.isCentered(), c.flippedHorizontally, c.flippedVertically);
			screenInstance.field_22789 = c.screenWidth;
			screenInstance.field_22790 = c.screenHeight;
			List<class_5684> textLines = session.getTooltipHelper().getTooltipLines(mc, currentStack, c.screenWidth, c.screenHeight);
			
			if (textLines.size() >= session.getItemTooltipMinLines()) {
				// Insets the box by 5 pixels, then picks the anchor. For a box at x 0 and width
				// 150, renderW is 140. Centred gives 5 + 70 - 3 = 72, and the final offset makes
				// it 75.
				int border = 5;
				int renderX = c.x + border;
				int renderY = c.y + border;
				int renderW = c.w - 2 * border;
				int renderH = c.h - 2 * border;
				if (session.isCentered())
					renderX += renderW / 2 - 3;
				else if (c.flippedHorizontally)
					renderX += renderW - 7;
				if (c.flippedVertically)
					renderY += renderH - 8;
				int renderXWithOffset = renderX + 3;
				int renderYWithOffset = renderY + 4;
				guiGraphics.method_51435(mc.field_1772, textLines, renderXWithOffset, renderYWithOffset, screenInstance, null);
			}
		}
	}

}
