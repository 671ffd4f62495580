// Stand-in for Minecraft class net.minecraft.client.renderer.state.level.CameraRenderState: the camera for a frame.
package net.minecraft.client.renderer.state.level;

public class CameraRenderState {}
