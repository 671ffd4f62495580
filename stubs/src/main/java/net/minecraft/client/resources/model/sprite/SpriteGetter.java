// Stand-in for Minecraft class net.minecraft.client.resources.model.sprite.SpriteGetter: looks sprites up.
package net.minecraft.client.resources.model.sprite;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;

@FunctionalInterface
public interface SpriteGetter {
    TextureAtlasSprite get(SpriteId id);
}
