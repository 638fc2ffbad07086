/*
 * Each frame the renderer asks the session's detector for the entity under the cursor within the
 * configured distance. It stores the entity, the matching entity from the integrated server when
 * one is running, and the time of the hit in the session, then keeps drawing the panel until the
 * configured stay time has passed since the last hit. The panel holds an optional entity model, a
 * grid of effect icons read from the server-side entity, an armour row, rows of hearts and the
 * name. Each part is placed relative to the module box and mirrored when the box is flipped
 * horizontally or vertically. A half-second blink phase kept in the session dims effects that are
 * about to run out.
 */
package xaero.hud.pvp.module.entityinfo;

import com.google.common.collect.Ordering;
import com.mojang.blaze3d.textures.GpuTextureView;

import java.util.Collection;
import java.util.Random;

import net.minecraft.class_10017;
import net.minecraft.class_1044;
import net.minecraft.class_1058;
import net.minecraft.class_10725;
import net.minecraft.class_10799;
import net.minecraft.class_12137;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_3966;
import net.minecraft.class_5134;
import net.minecraft.class_897;
import net.minecraft.class_898;

import org.joml.Matrix3x2fStack;
import org.joml.Quaternionf;
import org.joml.Vector3f;

import xaero.common.misc.Misc;
import xaero.hud.render.module.IModuleRenderer;
import xaero.hud.render.module.ModuleRenderContext;
import xaero.lib.client.render.util.GuiRenderUtil;
import xaero.pvp.BetterPVP;

public class EntityInfoRenderer implements IModuleRenderer<EntityInfoSession> {

    /**
     * Sprite ids for the heart and armour bars; HEART_CONTAINER is drawn under every heart, filled
     * or not.
     */
    public static final class_2960 HEART_CONTAINER = class_2960.method_60654("hud/heart/container_blinking");
    public static final class_2960 NORMAL_HEART_FULL = class_2960.method_60654("hud/heart/full");
    public static final class_2960 NORMAL_HEART_HALF = class_2960.method_60654("hud/heart/half");
    public static final class_2960 ABSORBING_HEART_FULL = class_2960.method_60654("hud/heart/absorbing_full");
    public static final class_2960 ABSORBING_HEART_HALF = class_2960.method_60654("hud/heart/absorbing_half");
    public static final class_2960 ARMOR_EMPTY = class_2960.method_60654("hud/armor_empty");
    public static final class_2960 ARMOR_HALF = class_2960.method_60654("hud/armor_half");
    public static final class_2960 ARMOR_FULL = class_2960.method_60654("hud/armor_full");

    /**
     * Used only to jitter hearts by 0 or 1 pixel while health is low.
     */
    private final Random random = new Random();

    @Override
    public void render(EntityInfoSession session, ModuleRenderContext context, class_332 guiGraphics, float partialTicks) {
        class_310 mc = class_310.method_1551();
        long time = System.currentTimeMillis();
        class_3966 objectMouseOver = session.getDetector().getMouseOver(mc, mc.field_1687, session.getEntityInfoDistance(), partialTicks);
        if (objectMouseOver != null && objectMouseOver.method_17782() instanceof class_1309) {
            session.setDisplayedEntity((class_1309) objectMouseOver.method_17782());
            // The server-side entity is only looked up when method_1576 returns a server; the
            // effects grid further down depends on it.
            if (mc.method_1576() != null) {
                class_3218 serverWorld = mc.method_1576().method_3847(mc.field_1687.method_27983());
                if (serverWorld != null) {
                    // Finds the same entity in the server world using the hit entity's method_5667
                    // value.
                    session.setDisplayedServerEntity((class_1309) serverWorld.method_66347(objectMouseOver.method_17782().method_5667()));
                }
            }
            // The timestamp only moves on a hit, so the panel lingers after the cursor leaves the
            // entity.
            session.setLastDetection(time);
        }
        class_1309 displayedEntity = session.getDisplayedEntity();
        if (displayedEntity == null) {
            return;
        }
        // Stay is in seconds: with a stay of 3, the panel hides once more than 3000 ms have passed
        // since the last hit.
        if (time - session.getLastDetection() > 1000L * session.getEntityInfoStay()) {
            return;
        }
        // The phase flips every 500 ms, giving one full dim/bright cycle per second.
        if (System.currentTimeMillis() - session.getLastEffectBlink() > 500L) {
            session.setLastEffectBlink(System.currentTimeMillis());
            session.setEffectBlink(!session.getEffectBlink());
        }
        try {
            boolean flippedVer = context.flippedVertically;
            boolean flippedHor = context.flippedHorizontally;

            // Shrinks the model for large entities: width 0.6 and height 1.8 keep resize at 1, for
            // a model scale of 30; height 3.0 gives resize 1.5, for a scale of 20.
            float resize = 1.0F;
            if (displayedEntity.method_17681() > resize) {
                resize = displayedEntity.method_17681();
            }
            if (displayedEntity.method_17682() > resize * 2.0F) {
                resize = displayedEntity.method_17682() / 2.0F;
            }
            if (session.getEntityInfoShowEntityModel()) {
                this.drawEntityOnScreen(mc, guiGraphics, context.x + (flippedHor ? context.w - 25 : 25), context.y + 35, (int) (30.0F / resize), displayedEntity, flippedHor);
            }
            class_1309 displayedServerEntity = session.getDisplayedServerEntity();
            // Bars start 55 px in, past the 50-px-wide model box, or 5 px in when no model is
            // drawn.
            int healthOff = session.getEntityInfoShowEntityModel() ? 55 : 5;
            if (mc.method_1576() != null && session.getEntityInfoEffects() && displayedServerEntity != null) {
                // The last size argument is the room the effect grid may fill: from the box top to
                // the bottom of the screen, or, when flipped vertically, from the top of the
                // screen to the box bottom.
                int effectsOffset = (int) this.drawPotionEffects(mc, guiGraphics, session, displayedServerEntity, context.x + (flippedHor ? context.w - 3 : 3), context.y + (flippedVer ? context.h - 5 : 5), flippedVer ? context.y + context.h : context.screenHeight - context.y, flippedHor, flippedVer, context.screenScale);
                // Without a model, the bars move sideways past the effect grid; -1 means there
                // were no effects.
                if (!session.getEntityInfoShowEntityModel() && effectsOffset != -1) {
                    healthOff += 3 + effectsOffset;
                }
            }
            boolean renderedArmor = session.getEntityInfoShowArmour() && this.drawArmourBar(mc, guiGraphics, session, displayedEntity, context.x + (flippedHor ? context.w - healthOff : healthOff), context.y + 15 + (flippedVer ? 31 : 0), flippedHor);
            // Health sits 10 px away from a drawn armour row, below it normally and above it when
            // flipped vertically.
            this.drawHealthBar(mc, guiGraphics, session, displayedEntity, context.x + (flippedHor ? context.w - healthOff : healthOff), context.y + 15 + (flippedVer ? 31 : 0) + (renderedArmor ? 10 : 0) * (flippedVer ? -1 : 1), flippedHor, flippedVer);
            class_2561 component = Misc.getFixedDisplayName(displayedEntity);
            if (component != null) {
                String name = component.getString();
                // When flipped, the name is right-aligned to the same inset the bars use.
                int xCoord = context.x + (flippedHor ? context.w - healthOff - mc.field_1772.method_1727(name) : healthOff);
                guiGraphics.method_25303(mc.field_1772, name, xCoord, context.y + 5 + (flippedVer ? 52 : 0), -1);
            }
        } catch (Exception e) {
            BetterPVP.LOGGER.error("Please report this to ModAuthor01 on PlanetMinecraft/MinecraftForums/CurseForge!", e);
        }
    }

    /**
     * Temporarily zeroes the body and yaw rotation so the model faces a fixed direction, then
     * submits its render state clipped to a 50x70 box centred on (x, y). The original rotations
     * are restored afterwards.
     */
    public void drawEntityOnScreen(class_310 mc, class_332 guiGraphics, int x, int y, int scale, class_1309 entity, boolean flip) {
        if (entity == null) {
            return;
        }
        class_898 renderManager = mc.method_1561();
        // Draws nothing while the render manager's field_4686 is unset.
        if (renderManager.field_4686 == null) {
            return;
        }

        float yBodyRotBU = entity.field_6283;
        float yRotBU = entity.method_36454();
        float yHeadRotBU = entity.field_6241;
        entity.field_6283 = 0;
        entity.method_36456(0);
        // Keeps the head turned by the same amount relative to the now-zeroed body.
        entity.field_6241 = yHeadRotBU - yBodyRotBU;
        // Turns 180° about Z, then tilts 30° about X.
        Quaternionf rotation = new Quaternionf().rotateZ((float) Math.PI);

        Quaternionf xRotation = new Quaternionf().rotateX((float) Math.toRadians(-30));
        rotation.mul(xRotation);
        // Picks the turn about Y from the model's on-screen width, clamped to at least 1. Width 1
        // gives cos ≈ 0.707, or 45°, so the model turns 225° (135° when flipped). Width 2 gives
        // cos ≈ 0.354, about 69°.
        float width = entity.method_17681() * scale / 30.0F;
        if (width < 1) {
            width = 1;
        }
        double cos = Math.sqrt(2) / 2 / width;
        if (cos > 1) {
            cos = 1;
        }
        float yAngle = (float) Math.toDegrees(Math.acos(cos));
        Quaternionf yRotation = new Quaternionf().rotateY((float) ((180 + (flip ? -yAngle : yAngle)) * (Math.PI / 180)));
        rotation.mul(yRotation);

        // Lifting by half the height centres the model in the box.
        Vector3f translation = new Vector3f(0.0F, entity.method_17682() / 2.0f, 0.0F);

        class_897<? super class_1309, ?> entityRenderer = renderManager.method_3953(entity);
        try {
            class_10017 entityRenderState = entityRenderer.method_62425(entity, 1f);
            guiGraphics.method_70856(entityRenderState, scale / entity.method_55693(), translation, rotation, null, x - 25, y - 35, x + 25, y + 35);
        } finally {
            entity.field_6283 = yBodyRotBU;
            entity.method_36456(yRotBU);
            entity.field_6241 = yHeadRotBU;
        }
    }

    /**
     * Returns false for zero armour so the caller does not shift the health bar down.
     */
    public boolean drawArmourBar(class_310 mc, class_332 guiGraphics, EntityInfoSession session, class_1309 entity, int x, int y, boolean flip) {
        int armorValue = entity.method_6096();
        if (armorValue > 0) {
            // Numbers mode draws one icon followed by "N/20".
            if (session.getEntityInfoArmourNumbers()) {
                guiGraphics.method_52706(class_10799.field_56883, ARMOR_FULL, x - (flip ? 8 : 0), y, 9, 9);
                guiGraphics.method_25303(mc.field_1772, armorValue + "/20", x + (flip ? -11 - mc.field_1772.method_1727(armorValue + "/20") : 11), y, -1);
            } else {
                // Each icon covers two points. With armour 7, icons 0–2 are full (1, 3, 5 < 7),
                // icon 3 is half (7 == 7) and icons 4–9 are empty. When flipped, the row grows
                // leftward from x - 8.
                for (int iconIndex = 0; iconIndex < 10; ++iconIndex) {
                    int iconX = x + (flip ? -8 - iconIndex * 8 : iconIndex * 8);
                    if (iconIndex * 2 + 1 < armorValue) {
                        guiGraphics.method_52706(class_10799.field_56883, ARMOR_FULL, iconX, y, 9, 9);
                    } else if (iconIndex * 2 + 1 == armorValue) {
                        guiGraphics.method_52706(class_10799.field_56883, ARMOR_HALF, iconX, y, 9, 9);
                    } else if (iconIndex * 2 + 1 > armorValue) {
                        guiGraphics.method_52706(class_10799.field_56883, ARMOR_EMPTY, iconX, y, 9, 9);
                    }
                }
            }
            return true;
        }
        return false;
    }

    public void drawHealthBar(class_310 mc, class_332 guiGraphics, EntityInfoSession session, class_1309 entity, int x, int y, boolean flip, boolean vertFlipped) {
        int health = class_3532.method_15386(entity.method_6032());
        float maxHealth = class_3532.method_15384(entity.method_45325(class_5134.field_23716));
        float absorptionAmount = class_3532.method_15386(entity.method_6067());
        // In numbers mode the text carries the values, and the bar is forced down to one heart: a
        // full absorbing heart if there is absorption, otherwise a full normal heart.
        if (session.getEntityInfoHealthNumbers()) {
            String text = health + "/" + (int) maxHealth;
            if (absorptionAmount > 0.0F) {
                text = text + "+" + (int) absorptionAmount;
                health = 0;
                maxHealth = 0;
                absorptionAmount = 2;
            } else {
                health = 2;
                maxHealth = 2;
                absorptionAmount = 0;
            }
            guiGraphics.method_25303(mc.field_1772, text, x + (flip ? -11 - mc.field_1772.method_1727(text) : 11), y, -1);
        }
        // Rounds max health up to whole hearts: 19 and 20 both give 20 halves, or 10 hearts.
        int regularHalvesToRender = (int) (maxHealth + 1.0F) / 2 * 2;
        int regularFilledHalves = health;
        int absorptionHalvesToRender = (int) (absorptionAmount + 1.0F) / 2 * 2;
        int absorptionFilledHalves = (int) absorptionAmount;
        // The max-hearts option caps each bar. With 10 hearts, health 100 of 200 fills round(100 *
        // 20 / 200) = 10 halves, which is 5 full hearts.
        int limit = (int) session.getEntityInfoMaxHearts() * 2;
        if (regularHalvesToRender > limit) {
            regularHalvesToRender = limit;
            regularFilledHalves = maxHealth == 0 ? 0 : Math.round(health * regularHalvesToRender / maxHealth);
        }
        // Absorption past the cap is shown as completely full.
        if (absorptionHalvesToRender > limit) {
            absorptionFilledHalves = limit;
            absorptionHalvesToRender = limit;
        }
        int totalHalvesToRender = regularHalvesToRender + absorptionHalvesToRender;
        // There are 20 halves per row. Rows draw closer by 1 px for each row beyond two, down to 3
        // px: 4 rows give a step of 8.
        int rows = class_3532.method_15386((float) totalHalvesToRender / 20.0F);
        int rowStep = Math.max(10 - (rows - 2), 3);
        // Never true in numbers mode, because there max health is either 0 or equal to health.
        boolean shake = maxHealth != 0 && health <= maxHealth * 0.4;
        int absorptionLeft = absorptionFilledHalves;
        // Hearts are walked from the last one down, so absorption takes the highest indices. With
        // 20 regular halves and 3 of absorption there are 12 hearts: heart 11 is an absorbing half
        // (3 is odd), heart 10 is an absorbing full, and hearts 0–9 are regular.
        for (int heartIndex = totalHalvesToRender / 2 - 1; heartIndex >= 0; heartIndex--) {
            // Heart 9 lands in row 0 (ceil(1.0) - 1) and heart 10 in row 1 (ceil(1.1) - 1).
            int rowIndex = (int) Math.ceil((heartIndex + 1) / 10.0F) - 1;
            int xcoord = heartIndex % 10 * 8;
            int heartX = x + (flip ? -xcoord - 9 : xcoord);
            int heartY = y + rowIndex * rowStep * (vertFlipped ? -1 : 1);
            if (shake) {
                heartY += this.random.nextInt(2);
            }
            this.blitFlippable(mc, guiGraphics, HEART_CONTAINER, heartX, heartY, 9, 9, flip);
            if (absorptionLeft > 0) {
                if (absorptionLeft == absorptionFilledHalves && absorptionFilledHalves % 2 == 1) {
                    this.blitFlippable(mc, guiGraphics, ABSORBING_HEART_HALF, heartX, heartY, 9, 9, flip);
                } else {
                    this.blitFlippable(mc, guiGraphics, ABSORBING_HEART_FULL, heartX, heartY, 9, 9, flip);
                }
                absorptionLeft -= 2;
            } else {
                // A heart is full when both of its halves are filled, and half when only its first
                // half is.
                if (heartIndex * 2 + 1 < regularFilledHalves) {
                    this.blitFlippable(mc, guiGraphics, NORMAL_HEART_FULL, heartX, heartY, 9, 9, flip);
                }
                if (heartIndex * 2 + 1 == regularFilledHalves) {
                    this.blitFlippable(mc, guiGraphics, NORMAL_HEART_HALF, heartX, heartY, 9, 9, flip);
                }
            }

        }
    }

    /**
     * Returns -1 when there are no effects. Otherwise it returns the horizontal extent of the icon
     * grid in GUI pixels.
     */
    public double drawPotionEffects(class_310 mc, class_332 guiGraphics, EntityInfoSession session, class_1309 entity, int x, int y, int h, boolean flippedHor, boolean flippedVer, double scale) {
        Collection<class_1293> effects = entity.method_6026();
        if (effects.isEmpty()) {
            return -1;
        } else {
            // Sorts a copy by the natural order of class_1293.
            effects = Ordering.natural().sortedCopy(effects);
            Matrix3x2fStack matrixStack = guiGraphics.method_51448();
            matrixStack.pushMatrix();
            matrixStack.translate(x, y);
            // With effect scale 2, screen scale 2 and auto scale 2, pixelSize = 2 / 2 * 2 / 2 = 1,
            // so each cell is 25 px.
            double pixelSize = session.getEntityInfoEffectsScale() / scale * session.getAutoUIScale() / 2.0D;
            double effectSize = 25 * pixelSize;
            // With h 200 and 25-px cells, a column holds 8 icons; it always holds at least one.
            int perColumn = Math.max(1, (int) (h / effectSize));
            int place = 0;
            for (class_1293 effect : effects) {
                if (effect == null) {
                    continue;
                }
                class_2960 sprite = class_329.method_71644(effect.method_5579());
                if (sprite == null) {
                    continue;
                }
                matrixStack.pushMatrix();
                matrixStack.scale((float) pixelSize, (float) pixelSize);
                // Fills a column top to bottom, then starts the next. The -18 offsets make an
                // 18-px icon end at the anchor when flipped.
                int column = place / perColumn;
                int row = place % perColumn;
                matrixStack.translate(
                    flippedHor ? -18 - 25 * column : 25 * column,
                    flippedVer ? -18 - 25 * row : 25 * row
                );
                int color = -1;
                // Effects whose method_5584 value is at most 200, and whose method_48559 is false,
                // are drawn translucent during the off phase of the blink.
                if (!effect.method_48559() && effect.method_5584() <= 200 && !session.getEffectBlink()) {
                    color = 0x66ffffff;
                }
                guiGraphics.method_52707(class_10799.field_56883, sprite, 0, 0, 18, 18, color);
                ++place;
                matrixStack.popMatrix();
            }
            matrixStack.popMatrix();
            // Columns are ceil(size / perColumn), counting skipped effects. For 5 effects with 4
            // per column this gives 2 columns, so 50 - 7 = 43 at pixelSize 1, with the gap after
            // the last 18-px icon left out.
            int rows = (effects.size() + perColumn - 1) / perColumn;
            return effectSize * rows - (7 * pixelSize);
        }
    }

    /**
     * Draws an atlas sprite by its own UVs; swapping u0 and u1 mirrors it horizontally.
     */
    public void blitFlippable(class_310 mc, class_332 guiGraphics, class_2960 sprite, int x, int y, int width, int height, boolean flip) {
        class_1058 textureAtlasSprite = mc.method_72703().method_73025(class_10725.field_56385).method_4608(sprite);
        class_2960 textureLocation = textureAtlasSprite.method_45852();
        class_1044 textureObject = mc.method_1531().method_4619(textureLocation);
        GpuTextureView texture = textureObject.method_71659();
        class_12137 sampler = textureObject.method_75484();
        float u0 = flip ? textureAtlasSprite.method_4577() : textureAtlasSprite.method_4594();
        float u1 = flip ? textureAtlasSprite.method_4594() : textureAtlasSprite.method_4577();
        GuiRenderUtil.submitBlit(guiGraphics, class_10799.field_56883, texture, sampler, x, y, x + width, y + height, u0, u1, textureAtlasSprite.method_4593(), textureAtlasSprite.method_4575(), -1);
    }
}
