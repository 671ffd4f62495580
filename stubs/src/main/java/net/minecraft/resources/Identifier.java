// Stand-in for Minecraft.
package net.minecraft.resources;

import com.mojang.serialization.*;
import io.netty.buffer.ByteBuf;
import java.util.function.UnaryOperator;
import net.minecraft.network.codec.*;

public final class Identifier {
	public static final Codec<Identifier> CODEC = Codec.STRING.comapFlatMap(s -> {
		try { return DataResult.success(parse(s)); } catch (IllegalArgumentException e) { return DataResult.error(() -> "Not a valid resource location: " + s); }
	}, Identifier::toString);
	public static final StreamCodec<ByteBuf, Identifier> STREAM_CODEC = ByteBufCodecs.STRING_UTF8.map(Identifier::parse, Identifier::toString);
	private final String namespace, path;

	private Identifier(String namespace, String path) {
		if (!namespace.matches("[a-z0-9_.-]+") || !path.matches("[a-z0-9_./-]*")) throw new IllegalArgumentException("Bad identifier: " + namespace + ":" + path);
		this.namespace = namespace;
		this.path = path;
	}
	public static Identifier fromNamespaceAndPath(String namespace, String path) { return new Identifier(namespace, path); }
	public static Identifier withDefaultNamespace(String path) { return new Identifier("minecraft", path); }
	public static Identifier parse(String id) {
		int i = id.indexOf(':');
		return i < 0 ? withDefaultNamespace(id) : new Identifier(i == 0 ? "minecraft" : id.substring(0, i), id.substring(i + 1));
	}
	public String getNamespace() { return namespace; }
	public String getPath() { return path; }
	public Identifier withPath(String path) { return new Identifier(namespace, path); }
	public Identifier withPath(UnaryOperator<String> f) { return withPath(f.apply(path)); }
	public Identifier withSuffix(String suffix) { return withPath(path + suffix); }
	public String toString() { return namespace + ":" + path; }
	public boolean equals(Object o) { return o instanceof Identifier i && namespace.equals(i.namespace) && path.equals(i.path); }
	public int hashCode() { return toString().hashCode(); }
}
