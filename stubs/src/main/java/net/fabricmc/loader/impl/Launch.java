// Stand-in for Fabric loader's launcher (Knot): reads the mods, calls their entrypoints, runs the game stand-in; not the real loader.
package net.fabricmc.loader.impl;

import java.io.*;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.*;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.DedicatedServerModInitializer;

public class Launch {
	private static List<JsonObject> mods;
	private static boolean initialized;

	// java -Dfabric.side=<side> -javaagent:stubs-1.0-agent.jar -cp ... net.fabricmc.loader.impl.Launch <client|server> [game args]
	public static void main(String[] args) throws Throwable {
		init(args[0]);
		try {
			Class.forName("server".equals(args[0]) ? "net.minecraft.server.Main" : "net.minecraft.client.main.Main")
					.getMethod("main", String[].class).invoke(null, (Object) Arrays.copyOfRange(args, 1, args.length));
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
		checkErrors();
	}

	// everything but the game's main: once per JVM
	public static synchronized void init(String side) {
		if (initialized)
			return;
		if (!side.equals(MixinAgent.side))
			throw new IllegalStateException("start with -Dfabric.side=" + side + " -javaagent:stubs-1.0-agent.jar (mixin side: " + MixinAgent.side + ")");
		initialized = true;
		for (JsonObject mod : mods()) {
			System.out.println("[loader] mod " + mod.get("id").getAsString() + " " + mod.get("version").getAsString());
			// Only the side's entrypoints run, as plain class names; Fabric loader also runs main
			// entrypoints first.
			for (JsonElement entry : mod.getAsJsonObject("entrypoints").getAsJsonArray(side)) {
				String className = entry.getAsString();
				Object instance = instantiate(className);
				System.out.println("[loader] entrypoint " + side + " " + className);
				if ("server".equals(side))
					((DedicatedServerModInitializer) instance).onInitializeServer();
				else
					((ClientModInitializer) instance).onInitializeClient();
			}
		}
		checkErrors();
	}

	private static Object instantiate(String className) {
		try {
			return Class.forName(className).getConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException("entrypoint " + className, e);
		}
	}

	private static void checkErrors() {
		if (!MixinAgent.errors().isEmpty())
			throw new IllegalStateException(MixinAgent.errors().size() + " mixin error(s), first: " + MixinAgent.errors().get(0));
	}

	// every fabric.mod.json on the class path, a mod after the mods it depends on
	public static synchronized List<JsonObject> mods() {
		if (mods != null)
			return mods;
		List<JsonObject> left = new ArrayList<>();
		try {
			// Mods come only from fabric.mod.json files on the class path; the real loader also
			// scans the mods folder.
			for (URL url : Collections.list(ClassLoader.getSystemClassLoader().getResources("fabric.mod.json")))
				try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
					left.add(JsonParser.parseReader(reader).getAsJsonObject());
				}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		List<JsonObject> ordered = new ArrayList<>();
		while (!left.isEmpty()) {
			// Dependencies that no listed mod provides are ignored and versions go unchecked; the
			// real loader then refuses to start.
			JsonObject next = left.stream().filter(mod -> !mod.has("depends") || mod.getAsJsonObject("depends").keySet().stream()
					.noneMatch(dep -> left.stream().anyMatch(other -> dep.equals(other.get("id").getAsString())))).findFirst()
					.orElseThrow(() -> new IllegalStateException("dependency cycle among " + left));
			left.remove(next);
			ordered.add(next);
		}
		return mods = ordered;
	}

	static List<String> mixinConfigs() {
		List<String> configs = new ArrayList<>();
		for (JsonObject mod : mods())
			for (JsonElement entry : mod.getAsJsonArray("mixins"))
				configs.add(entry.getAsString());
		return configs;
	}
}
