// Stand-in for Minecraft.
package net.minecraft.client.resources.model.sprite;

import net.minecraft.resources.Identifier;

public record SpriteMapper(Identifier sheet, String prefix) {
	public SpriteId apply(Identifier name) { return new SpriteId(sheet, name.withPath(p -> prefix + "/" + p)); }
}
