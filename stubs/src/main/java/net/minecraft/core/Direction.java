// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.Locale;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.phys.Vec3;
import org.joml.Quaternionf;

public enum Direction implements StringRepresentable {
	DOWN(1, -1, 0, -1, 0), UP(0, -1, 0, 1, 0), NORTH(3, 2, 0, 0, -1), SOUTH(2, 0, 0, 0, 1), WEST(5, 1, -1, 0, 0), EAST(4, 3, 1, 0, 0);

	private final int opposite, data2d, x, y, z;

	Direction(int opposite, int data2d, int x, int y, int z) {
		this.opposite = opposite;
		this.data2d = data2d;
		this.x = x;
		this.y = y;
		this.z = z;
	}
	public static Direction from2DDataValue(int v) { return values()[new int[]{3, 4, 2, 5}[Math.abs(v % 4)]]; }
	public static Direction fromYRot(double yRot) { return from2DDataValue((int) Math.floor(yRot / 90.0 + 0.5) & 3); }
	public float toYRot() { return (data2d & 3) * 90; }
	public Direction getOpposite() { return values()[opposite]; }
	/**
	 * For UP and DOWN, whose 2D value is -1, this gives SOUTH and getCounterClockWise gives NORTH,
	 * where Minecraft throws IllegalStateException.
	 */
	public Direction getClockWise() { return from2DDataValue(data2d + 1); }
	public Direction getCounterClockWise() { return from2DDataValue(data2d + 3); }
	public Axis getAxis() { return x != 0 ? Axis.X : y != 0 ? Axis.Y : Axis.Z; }
	public int getStepX() { return x; }
	public int getStepY() { return y; }
	public int getStepZ() { return z; }
	public Vec3 getUnitVec3() { return new Vec3(x, y, z); }
	public Quaternionf getRotation() {
		float h = (float) (Math.PI / 2), p = (float) Math.PI;
		return switch (this) {
			case DOWN -> new Quaternionf().rotationX(p);
			case UP -> new Quaternionf();
			case NORTH -> new Quaternionf().rotationXYZ(h, 0, p);
			case SOUTH -> new Quaternionf().rotationX(h);
			case WEST -> new Quaternionf().rotationXYZ(h, 0, h);
			case EAST -> new Quaternionf().rotationXYZ(h, 0, -h);
		};
	}
	public String getSerializedName() { return name().toLowerCase(Locale.ROOT); }

	public enum Axis { X, Y, Z }
}
