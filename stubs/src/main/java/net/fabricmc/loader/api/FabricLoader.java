// Stand-in for Fabric Loader.
package net.fabricmc.loader.api;

import java.util.Optional;
import net.fabricmc.loader.impl.Host;

public interface FabricLoader {
	static FabricLoader getInstance() {
		return Host.LOADER;
	}

	Optional<ModContainer> getModContainer(String id);
}
