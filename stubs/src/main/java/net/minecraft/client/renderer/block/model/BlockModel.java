// Stand-in for Minecraft.
package net.minecraft.client.renderer.block.model;

public interface BlockModel {
	interface Unbaked {}
}
