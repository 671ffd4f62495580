// Stand-in for Minecraft.
package net.minecraft.client.gui;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;
import org.joml.*;

/**
 * Renders nothing: each call is kept as a Draw record with a copy of the current pose, where the
 * game draws to the screen.
 */
public class GuiGraphicsExtractor {
	private final Matrix3x2fStack pose = new Matrix3x2fStack(16);
	public final List<Draw> draws = new ArrayList<>();

	public Matrix3x2fStack pose() { return pose; }

	public void blit(RenderPipeline pipeline, Identifier texture, int x, int y, float u, float v, int width, int height,
			int textureWidth, int textureHeight, int color) {
		add("blit", texture, x, y, width, height, null, null, color, false);
	}

	public void blitSprite(RenderPipeline pipeline, Identifier sprite, int x, int y, int width, int height) {
		add("sprite", sprite, x, y, width, height, null, null, -1, false);
	}

	public void text(Font font, Component text, int x, int y, int color, boolean shadow) {
		add("text", null, x, y, font.width(text), font.lineHeight, text, null, color, shadow);
	}

	public void item(ItemStack stack, int x, int y) {
		if (!stack.isEmpty()) add("item", null, x, y, 16, 16, null, stack.copy(), -1, false);
	}

	public void itemDecorations(Font font, ItemStack stack, int x, int y) {
		if (!stack.isEmpty()) add("itemDecorations", null, x, y, 16, 16, null, stack.copy(), -1, false);
	}

	private void add(String kind, Identifier texture, int x, int y, int width, int height,
			Component text, ItemStack stack, int color, boolean shadow) {
		draws.add(new Draw(kind, texture, x, y, width, height, text, stack, color, shadow, new Matrix3x2f(pose)));
	}

	public record Draw(String kind, Identifier texture, int x, int y, int width, int height,
			Component text, ItemStack stack, int color, boolean shadow, Matrix3x2f pose) {}
}
