// Stand-in for Fabric loader's mixin bootstrap: a Java agent applying the mods' mixins with sponge-mixin as classes load; not the real loader.
package net.fabricmc.loader.impl;

import java.io.IOException;
import java.io.InputStream;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.*;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.logging.*;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class MixinAgent {
	private static final String[] SKIP = {"java/", "javax/", "jdk/", "sun/", "com/sun/", "org/spongepowered/", "org/objectweb/",
			"org/junit/", "junit/", "org/apache/", "org/opentest4j/", "org/apiguardian/", "net/fabricmc/loader/", "com/google/",
			"org/joml/", "org/lwjgl/", "it/unimi/"};
	private static final List<Throwable> ERRORS = Collections.synchronizedList(new ArrayList<>());
	private static IMixinTransformerFactory factory;
	static String side;

	// every mixin load or apply error seen so far
	public static List<Throwable> errors() { return ERRORS; }

	public static void premain(String args, Instrumentation inst) throws Exception {
		side = System.getProperty("fabric.side", "client");
		MixinBootstrap.init();
		MixinEnvironment.getDefaultEnvironment().setSide("server".equals(side) ? MixinEnvironment.Side.SERVER : MixinEnvironment.Side.CLIENT);
		Launch.mixinConfigs().forEach(Mixins::addConfiguration);
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		IMixinTransformer transformer = factory.createTransformer();
		ThreadLocal<Boolean> busy = ThreadLocal.withInitial(() -> false);
		// Fabric weaves mixins inside its own Knot class loader; here an instrumentation
		// transformer weaves only classes defined by the system class loader.
		inst.addTransformer(new ClassFileTransformer() {
			@Override
			public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
				if (loader != ClassLoader.getSystemClassLoader() || name == null || busy.get())
					return null;
				for (String prefix : SKIP)
					if (name.startsWith(prefix))
						return null;
				busy.set(true);
				try {
					String className = name.replace('/', '.');
					return transformer.transformClassBytes(className, className, bytes);
				} catch (Throwable e) {
					ERRORS.add(e);
					System.err.println("[mixin] " + name + " left unwoven: " + e);
					return null;
				} finally {
					busy.set(false);
				}
			}
		});
	}

	public static class Service extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider {
		public String getName() { return "StandInFabric"; }
		public boolean isValid() { return true; }

		public void offer(IMixinInternal internal) {
			if (internal instanceof IMixinTransformerFactory)
				factory = (IMixinTransformerFactory) internal;
			super.offer(internal);
		}

		protected ILogger createLogger(String name) { return new Log(name); }
		public IClassProvider getClassProvider() { return this; }
		public IClassBytecodeProvider getBytecodeProvider() { return this; }
		public ITransformerProvider getTransformerProvider() { return null; }
		public IClassTracker getClassTracker() { return null; }
		public IMixinAuditTrail getAuditTrail() { return null; }

		public Collection<String> getPlatformAgents() {
			return List.of("org.spongepowered.asm.launch.platform.MixinPlatformAgentDefault");
		}

		public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
		public InputStream getResourceAsStream(String name) { return ClassLoader.getSystemResourceAsStream(name); }
		public URL[] getClassPath() { return new URL[0]; }
		public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, true); }

		public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException {
			return Class.forName(name, initialize, ClassLoader.getSystemClassLoader());
		}

		public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException {
			return findClass(name, initialize);
		}

		public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException {
			return getClassNode(name, true, 0);
		}

		public ClassNode getClassNode(String name, boolean transform) throws ClassNotFoundException, IOException {
			return getClassNode(name, transform, 0);
		}

		// reads the class file without defining the class
		public ClassNode getClassNode(String name, boolean transform, int readerFlags) throws ClassNotFoundException, IOException {
			// The transform flag is ignored and the raw class file is read; Fabric's Knot service
			// passes that flag on to its launcher.
			try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
				if (in == null)
					throw new ClassNotFoundException(name);
				ClassNode node = new ClassNode();
				new ClassReader(in).accept(node, readerFlags);
				return node;
			}
		}
	}

	public static class Properties implements IGlobalPropertyService {
		private final Map<IPropertyKey, Object> map = new HashMap<>();

		record Key(String name) implements IPropertyKey {
		}

		public IPropertyKey resolveKey(String name) { return new Key(name); }
		public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
		public void setProperty(IPropertyKey key, Object value) { map.put(key, value); }

		@SuppressWarnings("unchecked")
		public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) map.getOrDefault(key, defaultValue); }

		public String getPropertyString(IPropertyKey key, String defaultValue) {
			Object value = map.get(key);
			return value == null ? defaultValue : value.toString();
		}
	}

	// Mixin's log to stderr (warnings and worse); errors, and warnings carrying an exception, are collected
	static class Log extends LoggerAdapterAbstract {
		Log(String id) { super(id); }
		public String getType() { return "stderr"; }
		public void catching(Level level, Throwable t) { log(level, "Catching", t); }

		public void log(Level level, String message, Object... params) {
			Object last = params.length > 0 ? params[params.length - 1] : null;
			log(level, String.format(message.replace("%", "%%").replace("{}", "%s"), params), last instanceof Throwable ? (Throwable) last : null);
		}

		public void log(Level level, String message, Throwable t) {
			if (level.compareTo(Level.WARN) > 0)
				return;
			if (level != Level.WARN || t != null)
				ERRORS.add(t != null ? t : new IllegalStateException(message));
			System.err.println("[mixin] " + level + ": " + message);
			if (t != null)
				t.printStackTrace();
		}

		public <T extends Throwable> T throwing(T t) { return t; }
	}
}
