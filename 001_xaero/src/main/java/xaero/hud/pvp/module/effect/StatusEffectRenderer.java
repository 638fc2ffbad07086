/*
 * Draws the entries of mc.field_1724.method_6026() as a centered horizontal strip or as a vertical
 * list. renderEffects sorts a copy, advances the blink phase kept in the session, then picks the
 * layout. Both layouts shrink their spacing to keep many entries in a fixed span, and dim an entry
 * to alpha 0x33 during the off blink phase. renderNormal moves c.y per row, so the passed context
 * is left changed.
 */
package xaero.hud.pvp.module.effect;

import com.google.common.collect.Ordering;

import java.util.Collection;
import java.util.Iterator;

import net.minecraft.class_10799;
import net.minecraft.class_1291;
import net.minecraft.class_1292;
import net.minecraft.class_1293;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_6880;

import xaero.hud.render.module.IModuleRenderer;
import xaero.hud.render.module.ModuleRenderContext;

public class StatusEffectRenderer implements IModuleRenderer<StatusEffectSession> {

	@Override
	public void render(StatusEffectSession session, ModuleRenderContext c, class_332 guiGraphics,
			float partialTicks) {
		class_310 mc = class_310.method_1551();
		if (mc.field_1724.method_6026().isEmpty())
			return;
		renderEffects(session, guiGraphics, c, mc);
	}

	private void renderEffects(StatusEffectSession session, class_332 guiGraphics,
			ModuleRenderContext c, class_310 mc) {
		// Flipped vertically, drawing starts at the bottom: with h 165 the first row sits 135
		// below y and later rows climb. The shift also applies in centered mode, by 6 for h 36.
		if (c.flippedVertically)
			c.y += c.h - 30;
		Collection<class_1293> effects = mc.field_1724.method_6026();
		if (effects.isEmpty()) {
			return;
		}
		effects = Ordering.natural().sortedCopy(effects);
		// The phase flips at most once per 500 ms of wall-clock time, whatever the frame rate;
		// lastBlink starts at 0, so the first frame flips it.
		if (session.isBlinkEnabled() && System.currentTimeMillis() - session.getLastBlink() > 500) {
			session.setLastBlink(System.currentTimeMillis());
			session.setBlink(!session.getBlink());
		}
		if (session.isCentered()) {
			renderCentered(session, guiGraphics, c, mc, effects);
			return;
		}
		renderNormal(session, guiGraphics, c, mc, effects);
	}

	private void renderCentered(StatusEffectSession session, class_332 guiGraphics,
			ModuleRenderContext c, class_310 mc, Collection<class_1293> effects) {
		int columnWidth = 27;
		// 27 px columns fit 6 entries in 182 px; beyond that the width shrinks by integer
		// division, e.g. 7 entries give 26 and 10 give 18.
		int defaultEffectAmount = 182 / columnWidth;
		if (effects.size() > defaultEffectAmount)
			columnWidth = 182 / effects.size();
		int totalSize = effects.size() * columnWidth;
		// The strip is centered on c.x + c.w / 2. With 3 entries, c.x 0 and c.w 182: total 81,
		// start 91 - 40 = 51; flipped, it starts at 91 + 40 - 27 = 104 and steps left.
		int firstColumn = c.x + c.w / 2 + totalSize / 2 * (c.flippedHorizontally ? 1 : -1);
		if (c.flippedHorizontally)
			firstColumn -= columnWidth;
		int currentX = firstColumn + (columnWidth - 18) / 2;
		int currentY = c.y + 7;

		for (Iterator<class_1293> effectsIterator = effects.iterator(); effectsIterator
				.hasNext();) {
			class_1293 effectInstance = effectsIterator.next();
			int duration = effectInstance.method_5584();
			int color = 0xFFFFFFFF;
			// Dims only while the blink option is on, the phase is off, the duration is at most
			// 200 and method_48559 is false; otherwise the entry stays fully opaque.
			if (!effectInstance.method_48559() && duration <= 200 && !session.getBlink()
					&& session.isBlinkEnabled()) {
				color = 0x33FFFFFF;
			}
			class_6880<class_1291> effect = effectInstance.method_5579();
			class_2960 effectSprite = class_329.method_71644(effect);
			if (effectSprite != null) {
				guiGraphics.method_52707(class_10799.field_56883, effectSprite, currentX, currentY,
						18, 18, color);
			}
			class_2561 durationString = class_1292.method_5577(effectInstance, 1.0F,
					mc.field_1687.method_54719().method_54748());
			int amplifier = effectInstance.method_5578();
			String levelString = amplifier > 0 ? "" + (amplifier + 1) : "";
			guiGraphics.method_25303(mc.field_1772, levelString, currentX, currentY, 0xFFFFFFFF);
			guiGraphics.method_27535(mc.field_1772, durationString,
					currentX + 10 - mc.field_1772.method_27525(durationString) / 2, currentY + 15,
					0xFFFFFFFF);
			currentX += columnWidth * (c.flippedHorizontally ? -1 : 1);
		}
	}

	private void renderNormal(StatusEffectSession session, class_332 guiGraphics,
			ModuleRenderContext c, class_310 mc, Collection<class_1293> effects) {
		int rowHeight = 25;
		// Rows are 25 px; past 6 entries they are spaced so the last row starts 135 px below the
		// first, e.g. 8 entries give 135 / 7 = 19.
		if (effects.size() > 6)
			rowHeight = 135 / (effects.size() - 1);

		for (Iterator<class_1293> effectsIterator = effects.iterator(); effectsIterator
				.hasNext();) {
			class_1293 effectInstance = effectsIterator.next();
			int duration = effectInstance.method_5584();

			int color = 0xFFFFFFFF;
			if (!effectInstance.method_48559() && duration <= 200 && !session.getBlink()
					&& session.isBlinkEnabled()) {
				color = 0x33FFFFFF;
			}
			class_6880<class_1291> effect = effectInstance.method_5579();
			class_2960 effectSprite = class_329.method_71644(effect);
			if (effectSprite != null) {
				guiGraphics.method_52707(class_10799.field_56883, effectSprite,
						c.flippedHorizontally ? c.x + c.w - 24 : c.x + 6, c.y + 7, 18, 18, color);
			}
			class_2561 durationString = class_1292.method_5577(effectInstance, 1.0F,
					mc.field_1687.method_54719().method_54748());
			class_2561 potionName;
			// With names turned off, the duration takes the name's line
			if (!session.shouldShowNames()) {
				potionName = durationString;
				durationString = null;
			} else {
				potionName = class_2561.method_43471(effect.comp_349().method_5567());
				// The name gets a translated level suffix only for amplifiers 1 to 9, i.e. levels
				// 2 to 10, while the plain level number is drawn over the sprite for any amplifier
				// above 0.
				if (effectInstance.method_5578() >= 1 && effectInstance.method_5578() <= 9) {
					potionName.method_10855().add(class_2561.method_43470(" "));
					potionName.method_10855().add(class_2561
							.method_43471("enchantment.level." + (effectInstance.method_5578() + 1)));
				}
			}

			int amplifier = effectInstance.method_5578();
			String levelString = amplifier > 0 ? "" + (amplifier + 1) : "";
			guiGraphics.method_25303(mc.field_1772, levelString,
					c.flippedHorizontally ? c.x + c.w - 24 : c.x + 6, c.y + 7, 0xFFFFFFFF);
			guiGraphics.method_27535(mc.field_1772, potionName,
					c.flippedHorizontally
							? c.x + c.w - 28 - mc.field_1772.method_27525(potionName)
							: c.x + 10 + 18,
					c.y + 7, 0xFFFFFFFF);
			if (durationString != null)
				guiGraphics.method_27535(mc.field_1772, durationString,
						c.flippedHorizontally
								? c.x + c.w - 28 - mc.field_1772.method_27525(durationString)
								: c.x + 10 + 18,
						c.y + 7 + 10, 0xFFFFFFFF);
			c.y += c.flippedVertically ? -rowHeight : rowHeight;
		}
	}

}
