// Stand-in for Minecraft class net.minecraft.world.flag.FeatureFlagSet: a set of feature flags.
package net.minecraft.world.flag;

public final class FeatureFlagSet {
}
