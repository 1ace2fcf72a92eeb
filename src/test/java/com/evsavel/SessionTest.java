/*
 * Base for every test, resetting the mod and the world before each one.
 */
package com.evsavel;

import com.evsavel.config.ConfigManager;

import host.ExampleHost;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeEach;

import net.fabricmc.loader.api.FabricLoader;

// Each test starts in a fresh single-player session with default settings, the mod loaded as the host loads it.
public abstract class SessionTest {
    /**
     * Must match the file name ConfigManager builds from the mod id.
     */
    protected static final Path SETTINGS = FabricLoader.getInstance().getConfigDir().resolve("evsavel.json");

    @BeforeEach
    protected void freshSession() throws Exception {
        // ExampleHost.load runs the mod only once per run, so its listeners are not registered
        // again for each test.
        ExampleHost.load();
        Files.deleteIfExists(SETTINGS);
        // The file is deleted first, so this load falls back to defaults.
        ConfigManager.load();
        ExampleHost.singlePlayer();
    }
}
