// Stand-in for Fabric Loader.
package net.fabricmc.loader.impl;

import java.io.*;
import java.net.URL;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.logging.*;
import org.spongepowered.asm.mixin.MixinEnvironment.CompatibilityLevel;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.ReEntranceLock;

/**
 * Reads class bytes straight from this class's own loader and runs no transformers, so the run
 * flag of getClassNode is ignored and every node is the unmodified class file.
 */
public class MixinServiceHost implements IMixinService, IClassProvider, IClassBytecodeProvider, IClassTracker {
	static final Set<String> LOADED = ConcurrentHashMap.newKeySet();
	static IMixinTransformerFactory factory;
	private final ReEntranceLock lock = new ReEntranceLock(1);
	private final ClassLoader loader = MixinServiceHost.class.getClassLoader();

	public String getName() { return "Host"; }
	public boolean isValid() { return true; }
	public void prepare() { }
	public Phase getInitialPhase() { return Phase.PREINIT; }
	public void offer(IMixinInternal internal) { if (internal instanceof IMixinTransformerFactory f) factory = f; }
	public void init() { }
	public void beginPhase() { }
	public void checkEnv(Object bootSource) { }
	public ReEntranceLock getReEntranceLock() { return lock; }
	public IClassProvider getClassProvider() { return this; }
	public IClassBytecodeProvider getBytecodeProvider() { return this; }
	public ITransformerProvider getTransformerProvider() { return null; }
	public IClassTracker getClassTracker() { return this; }
	public IMixinAuditTrail getAuditTrail() { return null; }
	public Collection<String> getPlatformAgents() { return List.of(); }
	public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
	public Collection<IContainerHandle> getMixinContainers() { return List.of(); }
	public InputStream getResourceAsStream(String name) { return loader.getResourceAsStream(name); }
	/**
	 * Always reports the client side, whatever environment is running.
	 */
	public String getSideName() { return "CLIENT"; }
	public CompatibilityLevel getMinCompatibilityLevel() { return CompatibilityLevel.JAVA_8; }
	public CompatibilityLevel getMaxCompatibilityLevel() { return CompatibilityLevel.JAVA_25; }

	public ILogger getLogger(String name) { return new LoggerAdapterJava(name); }

	public URL[] getClassPath() { return new URL[0]; }
	public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, true); }
	public Class<?> findClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, loader); }
	public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException { return findClass(name, init); }

	public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException { return getClassNode(name, true, 0); }
	public ClassNode getClassNode(String name, boolean run) throws ClassNotFoundException, IOException { return getClassNode(name, run, 0); }
	public ClassNode getClassNode(String name, boolean run, int flags) throws ClassNotFoundException, IOException {
		try (InputStream in = loader.getResourceAsStream(name.replace('.', '/') + ".class")) {
			if (in == null) throw new ClassNotFoundException(name);
			ClassNode node = new ClassNode();
			new ClassReader(in).accept(node, flags);
			return node;
		}
	}

	public void registerInvalidClass(String name) { }
	public boolean isClassLoaded(String name) { return LOADED.contains(name.replace('/', '.')); }
	public String getClassRestrictions(String name) { return ""; }
}
