// Stand-in for Minecraft.
package net.minecraft.client.resources.model.sprite;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;

@FunctionalInterface
public interface SpriteGetter {
	TextureAtlasSprite get(SpriteId id);
}
