// Stand-in for Minecraft class net.minecraft.server.packs.resources.Resource: a resource's stream and metadata.
package net.minecraft.server.packs.resources;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class Resource {
    private final URL url, metadataUrl;

    public Resource(URL url, URL metadataUrl) {
        this.url = url;
        this.metadataUrl = metadataUrl;
    }

    public InputStream open() throws IOException { return url.openStream(); }

    public ResourceMetadata metadata() throws IOException {
        return metadataUrl == null ? ResourceMetadata.EMPTY : ResourceMetadata.fromJsonStream(metadataUrl.openStream());
    }
}
