package xaero.lib.client.render.util;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import com.mojang.blaze3d.textures.GpuTextureView;

import net.minecraft.class_12137;
import net.minecraft.class_332;

import xaero.lib.mixin.MixinGuiGraphicsInvoker;

public class GuiRenderUtil {

    // a textured quad from (x0, y0) to (x1, y1) with the texture view's (u0, v0)-(u1, v1); u0 > u1 flips it
    public static void submitBlit(class_332 guiGraphics, RenderPipeline pipeline, GpuTextureView texture, class_12137 sampler, int x0, int y0, int x1, int y1, float u0, float u1, float v0, float v1, int color) {
        ((MixinGuiGraphicsInvoker) guiGraphics).invokeSubmitBlit(pipeline, texture, sampler, x0, y0, x1, y1, u0, u1, v0, v1, color);
    }
}
