// Stand-in for Minecraft.
package net.minecraft.network.chat;

import com.google.gson.JsonParser;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.jar.*;

public class MutableComponent implements Component {
	private static Map<String, String> lang;
	private final String key, text;
	private final Object[] args;

	MutableComponent(String key, String text, Object... args) {
		this.key = key;
		this.text = text;
		this.args = args;
	}
	public String getString() {
		if (key == null) return text;
		// Only plain %s is expanded, in order, unlike Minecraft, which also handles %1$s and %%; a
		// %s with no matching argument throws here.
		String[] parts = lang().getOrDefault(key, key).split("%s", -1);
		StringBuilder sb = new StringBuilder(parts[0]);
		for (int i = 1; i < parts.length; i++) {
			Object arg = args[i - 1];
			sb.append(arg instanceof Component c ? c.getString() : String.valueOf(arg)).append(parts[i]);
		}
		return sb.toString();
	}
	private static synchronized Map<String, String> lang() {
		if (lang != null) return lang;
		lang = new HashMap<>();
		try {
			for (URL u : Collections.list(Thread.currentThread().getContextClassLoader().getResources("assets"))) {
				if (u.openConnection() instanceof JarURLConnection c) {
					c.setUseCaches(false);
					try (JarFile jar = c.getJarFile()) {
						for (JarEntry e : Collections.list(jar.entries()))
							if (e.getName().matches("assets/[^/]+/lang/en_us\\.json")) read(jar.getInputStream(e));
					}
				} else for (Path d : Files.list(Path.of(u.toURI())).toList())
					if (Files.exists(d.resolve("lang/en_us.json"))) read(Files.newInputStream(d.resolve("lang/en_us.json")));
			}
		} catch (Exception e) {
			throw new IllegalStateException("Could not read translations", e);
		}
		return lang;
	}
	private static void read(InputStream in) throws Exception {
		try (var r = new InputStreamReader(in, "UTF-8")) {
			JsonParser.parseReader(r).getAsJsonObject().entrySet().forEach(e -> lang.put(e.getKey(), e.getValue().getAsString()));
		}
	}
}
