// Stand-in for Fabric Loader class net.fabricmc.loader.api.metadata.ModMetadata: a mod's fabric.mod.json.
package net.fabricmc.loader.api.metadata;

public interface ModMetadata {
    String getId();

    String getName();
}
