/*
 * Keeps one live settings object for the whole mod and moves it to and from pretty-printed JSON,
 * named after the mod id, in the loader's config folder. load() swaps in a new object and then
 * sanitizes it, so a reference taken from get() before a load goes stale. save() writes the live
 * object as it stands.
 */
package com.evsavel.config;

import com.evsavel.client.EvsaVelClient;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public final class ConfigManager {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static EvsaVelConfig config = new EvsaVelConfig();

    private ConfigManager() {
    }

    public static EvsaVelConfig get() {
        return config;
    }

    /**
     * Reads the settings file and pulls it into range. A missing, unreadable or malformed file gives
     * defaults, so the game's start goes on.
     */
    public static void load() {
        Path file = file();
        EvsaVelConfig loaded = null;
        if (Files.exists(file)) {
            try (Reader reader = Files.newBufferedReader(file)) {
                // Gson gives null for an empty file, and the null check below turns that into
                // defaults. Keys missing from the file keep the values set by EvsaVelConfig's
                // no-argument constructor.
                loaded = GSON.fromJson(reader, EvsaVelConfig.class);
            } catch (IOException | JsonParseException ignored) {
                // Defaults below.
            }
        }
        config = loaded == null ? new EvsaVelConfig() : loaded;
        // Runs on defaults too. The tests show it capping a placementReach of 100 at 64.
        config.sanitize();
    }

    public static void save() {
        Path file = file();
        try {
            // Creates the config folder, so the first save works before that folder exists.
            Files.createDirectories(file.getParent());
            Files.writeString(file, GSON.toJson(config));
        } catch (IOException e) {
            System.err.println("[" + EvsaVelClient.MOD_ID + "] could not save settings: " + e);
        }
    }

    private static Path file() {
        return FabricLoader.getInstance().getConfigDir().resolve(EvsaVelClient.MOD_ID + ".json");
    }
}
