// Stand-in for Fabric loader's DedicatedServerModInitializer (the "server" entrypoint); not the real loader.
package net.fabricmc.api;

@FunctionalInterface
public interface DedicatedServerModInitializer {
	void onInitializeServer();
}
