/*
 * Draws one module session's frame into the given context.
 */
package xaero.hud.render.module;

import net.minecraft.class_332;

public interface IModuleRenderer<S> {

    void render(S session, ModuleRenderContext c, class_332 guiGraphics, float partialTicks);
}
