// Stand-in for Minecraft class net.minecraft.client.renderer.texture.TextureAtlasSprite: a texture in an atlas.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.Identifier;

public record TextureAtlasSprite(Identifier atlasLocation, Identifier name) {}
