// Stand-in for Minecraft class com.mojang.blaze3d.pipeline.RenderPipeline: a named pipeline.
package com.mojang.blaze3d.pipeline;

import net.minecraft.resources.Identifier;

public record RenderPipeline(Identifier location) {}
