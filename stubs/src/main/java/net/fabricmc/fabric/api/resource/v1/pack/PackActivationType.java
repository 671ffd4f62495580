// Stand-in for Fabric API class net.fabricmc.fabric.api.resource.v1.pack.PackActivationType: how a built-in pack starts.
package net.fabricmc.fabric.api.resource.v1.pack;

public enum PackActivationType {
    NORMAL, DEFAULT_ENABLED, ALWAYS_ENABLED;

    public boolean isEnabledByDefault() { return this != NORMAL; }
}
