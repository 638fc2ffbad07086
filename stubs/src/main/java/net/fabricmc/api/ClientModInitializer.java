// Stand-in for Fabric loader's ClientModInitializer (the "client" entrypoint); not the real loader.
package net.fabricmc.api;

@FunctionalInterface
public interface ClientModInitializer {
	void onInitializeClient();
}
