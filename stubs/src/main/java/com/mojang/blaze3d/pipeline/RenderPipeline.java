// Stand-in for the game's RenderPipeline (com.mojang.blaze3d).
package com.mojang.blaze3d.pipeline;

public class RenderPipeline {
}
