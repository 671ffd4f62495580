// Stand-in for Minecraft.
package net.minecraft.server.packs.resources;

import java.io.IOException;
import java.net.URL;

public class Resource {
	private final URL metadataUrl;

	public Resource(URL metadataUrl) { this.metadataUrl = metadataUrl; }

	// A resource without a .mcmeta beside it has empty metadata.
	public ResourceMetadata metadata() throws IOException { return new ResourceMetadata(metadataUrl == null ? null : metadataUrl.openStream()); }
}
