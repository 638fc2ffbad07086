/*
 * A blank-titled screen object that serves as a tooltip positioner. Given the anchor point and the
 * tooltip size, it moves the box left by its full width when anchored at the right, or by half
 * when centred, and up by its full height when anchored at the bottom. Centring overrides the
 * right flag. For example, x 100 and width 40, centred, gives 80.
 */
package xaero.hud.pvp.module.tooltip;

import net.minecraft.class_2561;
import net.minecraft.class_437;
import net.minecraft.class_8000;

import org.joml.Vector2i;
import org.joml.Vector2ic;

public class TooltipScreenInstance extends class_437 implements class_8000 {
	private boolean centered;
	private boolean fromRight;
	private boolean fromBottom;

	protected TooltipScreenInstance() {
		super(class_2561.method_43470(""));
	}

	/**
	 * Must be called before each draw, since the positioning reads these flags.
	 */
	public void setNecessaryFields(boolean centered, boolean fromRight, boolean fromBottom) {
		this.centered = centered;
		this.fromRight = fromRight;
		this.fromBottom = fromBottom;
	}

	@Override
	public Vector2ic method_47944(int guiWidth, int guiHeight, int x, int y, int w, int h) {
		int resultX = x;
		int resultY = y;
		if (centered)
			resultX -= w / 2;
		else if (fromRight)
			resultX -= w;
		if (fromBottom)
			resultY -= h;
		return new Vector2i(resultX, resultY);
	}
}
