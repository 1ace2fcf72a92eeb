package com.evsavel;

import com.evsavel.config.ConfigManager;

import host.ExampleHost;

import java.nio.file.Files;

import org.junit.jupiter.api.BeforeEach;

import net.fabricmc.loader.api.FabricLoader;

// Each test starts in a fresh single-player session with default settings, the mod loaded as the host loads it.
public abstract class SessionTest {
    @BeforeEach
    protected void freshSession() throws Exception {
        ExampleHost.load();
        Files.deleteIfExists(FabricLoader.getInstance().getConfigDir().resolve("evsavel.json"));
        ConfigManager.load();
        ExampleHost.singlePlayer();
    }
}
