// Stand-in for Minecraft.
package net.minecraft.server.level;

public class ServerLevel extends net.minecraft.world.level.Level {
	public ServerLevel() { super(false); }
	/**
	 * Only block entities tick here.
	 */
	public void tick(java.util.function.BooleanSupplier hasTimeLeft) { tickBlockEntities(); }
}
