// Stand-in for Minecraft.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.sprite.SpriteGetter;
import net.minecraft.server.packs.resources.ResourceManager;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public final Font font = new Font();
	public Screen screen;
	private final ResourceManager resourceManager = new ResourceManager();
	private final BlockEntityRenderDispatcher blockEntityRenderDispatcher = new BlockEntityRenderDispatcher();
	private final SpriteGetter atlasManager = id -> new TextureAtlasSprite(id.atlasLocation(), id.texture());

	public static Minecraft getInstance() { return INSTANCE; }

	public void setScreen(Screen screen) {
		this.screen = screen;
		// The size is fixed at 400 by 300, where the game uses the window's scaled size; a null
		// screen throws here, though the game accepts it to close the current screen.
		screen.init(400, 300);
	}

	public ResourceManager getResourceManager() { return resourceManager; }

	public BlockEntityRenderDispatcher getBlockEntityRenderDispatcher() { return blockEntityRenderDispatcher; }

	public SpriteGetter getAtlasManager() { return atlasManager; }

	public EntityModelSet getEntityModels() { return EntityModelSet.vanilla(); }
}
