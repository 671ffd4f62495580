// Stand-in for Minecraft.
package net.minecraft.server.packs.resources;

import java.io.*;
import java.net.URL;

public class Resource {
	private final URL url, metadataUrl;

	public Resource(URL url, URL metadataUrl) {
		this.url = url;
		this.metadataUrl = metadataUrl;
	}


	public ResourceMetadata metadata() throws IOException {
		return metadataUrl == null ? ResourceMetadata.EMPTY : ResourceMetadata.fromJsonStream(metadataUrl.openStream());
	}
}
