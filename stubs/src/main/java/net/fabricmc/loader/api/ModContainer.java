// Stand-in for Fabric Loader.
package net.fabricmc.loader.api;

public interface ModContainer {
}
