// Stand-in for Minecraft.
package net.minecraft.server.packs.resources;

import java.net.URL;
import java.util.Optional;
import net.minecraft.resources.Identifier;

public class ResourceManager {
	/**
	 * Searches the class path only, not resource packs.
	 */
	public Optional<Resource> getResource(Identifier location) {
		String path = "assets/" + location.getNamespace() + "/" + location.getPath();
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		URL url = loader.getResource(path);
		return url == null ? Optional.empty() : Optional.of(new Resource(loader.getResource(path + ".mcmeta")));
	}
}
