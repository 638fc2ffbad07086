/*
 * Draws the XP drops module on each frame. It first asks the session's checker to compare XP,
 * which may queue a new drop centred on the module 39 pixels below its top edge. It then walks the
 * session's drop list, removing expired drops and drawing the rest raised by their offset.
 */
package xaero.hud.pvp.module.xp;

import java.util.Iterator;

import net.minecraft.class_310;
import net.minecraft.class_332;

import xaero.common.anim.MultiplyAnimationHelper;
import xaero.hud.render.module.IModuleRenderer;
import xaero.hud.render.module.ModuleRenderContext;

public class XPRenderer implements IModuleRenderer<XPSession> {
    @Override
    public void render(final XPSession moduleSession, final ModuleRenderContext moduleRenderContext,
            final class_332 guiGraphics, final float partial) {
        final class_310 mc = class_310.method_1551();

        moduleSession.getChecker().check(moduleRenderContext.x + moduleRenderContext.w / 2,
                moduleRenderContext.y + 39);
        final Iterator<XPDrop> iterator = moduleSession.getDrops().iterator();

        while (iterator.hasNext()) {
            final XPDrop drop = iterator.next();
            final long passed = System.currentTimeMillis() - drop.start;

            // A drop is drawn for up to lifetime ms after creation and is removed on the first frame
            // past that.
            if (passed > drop.lifetime) {
                // Removing through the iterator lets the shared list shrink during the loop
                // without a ConcurrentModificationException.
                iterator.remove();
            } else {
                // The offset is updated once per drawn frame, so the rise depends on frames
                // rendered, not elapsed time.
                drop.animOff = MultiplyAnimationHelper.animate(drop.animOff, 1.1);
                guiGraphics.method_27535(mc.field_1772, drop.message, drop.x, drop.y - (int) drop.animOff, -1);
            }
        }
    }
}
