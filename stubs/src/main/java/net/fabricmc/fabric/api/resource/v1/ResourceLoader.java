// Stand-in for Fabric API.
package net.fabricmc.fabric.api.resource.v1;

import java.util.*;
import net.fabricmc.fabric.api.resource.v1.pack.PackActivationType;
import net.fabricmc.loader.api.ModContainer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

public final class ResourceLoader {
	public static final Map<Identifier, BuiltinPack> BUILTIN_PACKS = new LinkedHashMap<>();

	public static boolean registerBuiltinPack(Identifier id, ModContainer container, Component displayName,
			PackActivationType activationType) {
		if (Thread.currentThread().getContextClassLoader().getResource("resourcepacks/" + id.getPath() + "/pack.mcmeta") == null)
			return false;
		BUILTIN_PACKS.put(id, new BuiltinPack(container, displayName, activationType));
		return true;
	}

	public record BuiltinPack(ModContainer container, Component displayName, PackActivationType activationType) {}
}
