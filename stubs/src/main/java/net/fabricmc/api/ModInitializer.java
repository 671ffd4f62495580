// Stand-in for Fabric Loader class net.fabricmc.api.ModInitializer: the main entrypoint.
package net.fabricmc.api;

@FunctionalInterface
public interface ModInitializer {
    void onInitialize();
}
