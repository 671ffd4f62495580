// Stand-in for Fabric API.
package net.fabricmc.fabric.api.resource.v1.pack;

/**
 * Lacks Fabric's ALWAYS_ENABLED.
 */
public enum PackActivationType {
	NORMAL, DEFAULT_ENABLED;

	public boolean isEnabledByDefault() { return this != NORMAL; }
}
