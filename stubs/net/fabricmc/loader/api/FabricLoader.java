package net.fabricmc.loader.api;

import java.nio.file.Path;

// Stand-in for Fabric Loader: the config folder is config/ under the working directory.
public final class FabricLoader {
	private static final FabricLoader INSTANCE = new FabricLoader();

	public static FabricLoader getInstance() {
		return INSTANCE;
	}

	/**
	 * Fabric Loader puts this folder under the game directory rather than the working directory.
	 */
	public Path getConfigDir() {
		return Path.of("config").toAbsolutePath();
	}
}
