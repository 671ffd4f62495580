// Stand-in for Minecraft class net.minecraft.client.resources.model.sprite.SpriteMapper: names sprites of a sheet.
package net.minecraft.client.resources.model.sprite;

import net.minecraft.resources.Identifier;

public record SpriteMapper(Identifier sheet, String prefix) {
    public SpriteId apply(Identifier name) { return new SpriteId(sheet, name.withPath(p -> prefix + "/" + p)); }
}
