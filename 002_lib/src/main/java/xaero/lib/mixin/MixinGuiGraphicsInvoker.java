package xaero.lib.mixin;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import com.mojang.blaze3d.textures.GpuTextureView;

import net.minecraft.class_12137;
import net.minecraft.class_332;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

// Reaches the private blit with a texture view and sampler of class_332.
@Mixin({class_332.class})
public interface MixinGuiGraphicsInvoker {
    @Invoker("method_70847")
    void invokeSubmitBlit(RenderPipeline pipeline, GpuTextureView texture, class_12137 sampler, int x0, int y0, int x1, int y1, float u0, float u1, float v0, float v1, int color);
}
