// Stand-in for Minecraft.
package net.minecraft.client.resources.model.sprite;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public interface SpriteGetter {
	TextureAtlasSprite get(SpriteId id);
}
