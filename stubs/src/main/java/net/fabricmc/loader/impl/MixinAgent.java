// Stand-in for Fabric Loader.
package net.fabricmc.loader.impl;

import com.google.gson.*;
import com.llamalad7.mixinextras.MixinExtrasBootstrap;
import java.io.*;
import java.lang.instrument.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.*;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class MixinAgent {
	static volatile boolean started;
	private static final String[] SKIP = {"java/", "javax/", "jdk/", "sun/", "com/sun/", "org/spongepowered/",
			"org/objectweb/asm/", "com/llamalad7/mixinextras/"};

	public static void premain(String args, Instrumentation inst) throws Exception {
		MixinBootstrap.init();
		// Mixin entries must be strings here; Fabric Loader also takes objects with config and
		// environment.
		for (JsonObject mod : modFiles())
			if (mod.has("mixins")) for (JsonElement e : mod.getAsJsonArray("mixins"))
				Mixins.addConfiguration(e.getAsString());
		IMixinTransformer transformer = MixinServiceHost.factory.createTransformer();
		MixinExtrasBootstrap.init();
		Method goTo = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		goTo.setAccessible(true);
		goTo.invoke(null, MixinEnvironment.Phase.DEFAULT);
		inst.addTransformer(new ClassFileTransformer() {
			public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain pd, byte[] bytes) {
				if (loader == null || name == null || redefined != null) return null;
				for (String s : SKIP) if (name.startsWith(s)) return null;
				String dotted = name.replace('/', '.');
				try {
					byte[] out = transformer.transformClassBytes(dotted, dotted, bytes);
					MixinServiceHost.LOADED.add(dotted);
					return out;
				} catch (Throwable t) {
					System.err.println("[MixinAgent] transforming " + dotted + " failed:");
					t.printStackTrace();
					return new byte[] {0};
				}
			}
		});
		started = true;
	}

	static List<JsonObject> modFiles() {
		List<JsonObject> out = new ArrayList<>();
		try {
			for (URL url : Collections.list(MixinAgent.class.getClassLoader().getResources("fabric.mod.json")))
				try (Reader r = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
					out.add(JsonParser.parseReader(r).getAsJsonObject());
				}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return out;
	}
}
