// Stand-in for Minecraft class net.minecraft.server.level.ServerLevel: the server's level.
package net.minecraft.server.level;

public class ServerLevel extends net.minecraft.world.level.Level {
    public ServerLevel() { super(false); }
    public void tick(java.util.function.BooleanSupplier hasTimeLeft) { tickBlockEntities(); }
}
