// Stand-in for Fabric Loader.
package net.fabricmc.loader.impl;

import com.google.gson.*;
import java.util.*;
import net.fabricmc.api.*;
import net.fabricmc.loader.api.*;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.Bootstrap;

public final class Host implements FabricLoader {
	public static final Host LOADER = new Host();
	private static boolean started;
	private final Map<String, Mod> mods = new LinkedHashMap<>();

	record Mod(String id, String name, String version) implements ModContainer { }

	public Optional<ModContainer> getModContainer(String id) { return Optional.ofNullable(mods.get(id)); }

	public static synchronized void start() {
		if (started) return;
		started = true;
		if (!MixinAgent.started) System.err.println("[Host] no -javaagent: mixins are not applied");
		List<JsonObject> files = MixinAgent.modFiles();
		for (JsonObject o : files) {
			String id = o.get("id").getAsString();
			// Every mod file here must have name and version strings; Fabric requires id and
			// version, and name is optional.
			LOADER.mods.put(id, new Mod(id, o.get("name").getAsString(), o.get("version").getAsString()));
		}
		Bootstrap.bootStrap();
		for (Object e : entrypoints(files, "main")) ((ModInitializer) e).onInitialize();
		for (Object e : entrypoints(files, "client")) ((ClientModInitializer) e).onInitializeClient();
	}

	private static List<Object> entrypoints(List<JsonObject> files, String kind) {
		List<Object> out = new ArrayList<>();
		for (JsonObject o : files) {
			JsonObject all = o.getAsJsonObject("entrypoints");
			if (all != null && all.has(kind)) for (JsonElement e : all.getAsJsonArray(kind)) {
				try {
					// Each entry must be a plain class name with a no-argument constructor, while
					// Fabric also takes objects with an adapter and value, and method or field
					// references.
					out.add(Class.forName(e.getAsString()).getDeclaredConstructor().newInstance());
				} catch (ReflectiveOperationException x) {
					throw new RuntimeException("Cannot create entrypoint " + e, x);
				}
			}
		}
		return out;
	}

	public static void main(String[] args) {
		start();
		for (Mod m : LOADER.mods.values()) System.out.println("Loaded mod " + m.id() + " " + m.version() + " (" + m.name() + ")");
		Registry<?>[] rs = {BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM, BuiltInRegistries.ENTITY_TYPE,
				BuiltInRegistries.BLOCK_ENTITY_TYPE, BuiltInRegistries.MENU, BuiltInRegistries.CREATIVE_MODE_TAB};
		String[] names = {"blocks", "items", "entity types", "block entity types", "menu types", "creative tabs"};
		StringBuilder b = new StringBuilder("Registered by arke (namespaces arke, arke-lib):");
		for (int i = 0; i < rs.length; i++)
			b.append(i == 0 ? " " : ", ").append(rs[i].keySet().stream()
					.filter(k -> k.getNamespace().equals("arke") || k.getNamespace().equals("arke-lib")).count()).append(' ').append(names[i]);
		System.out.println(b);
	}
}
