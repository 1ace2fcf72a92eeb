/*
 * Checks that load clamps out-of-range values, that a saved value survives a reload, and that a
 * broken file resets to defaults.
 */
package com.evsavel.config;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.evsavel.SessionTest;

import java.io.IOException;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

class ConfigManagerTest extends SessionTest {
    /**
     * Writes the raw text and loads it at once, so each test sees the effect of its file.
     */
    private static void write(String json) throws IOException {
        Files.createDirectories(SETTINGS.getParent());
        Files.writeString(SETTINGS, json);
        ConfigManager.load();
    }

    @Test
    void loadPullsValuesIntoRange() throws IOException {
        // Each key is out of range: 100 is capped at the 64 reach limit, hudScale is raised to
        // 0.65 and rayRed to 0.
        write("{\"placementReach\": 100, \"hudScale\": 0.1, \"rayRed\": -5}");
        assertEquals(64.0, ConfigManager.get().placementReach);
        assertEquals(0.65, ConfigManager.get().hudScale);
        assertEquals(0, ConfigManager.get().rayRed);
    }

    @Test
    void savedValueIsThereAfterTheNextLoad() {
        ConfigManager.get().combatReach = 9.5;
        ConfigManager.save();
        // Changed after the save, so load must bring back the saved 9.5.
        ConfigManager.get().combatReach = 3.0;
        ConfigManager.load();
        assertEquals(9.5, ConfigManager.get().combatReach);
    }

    @Test
    void malformedFileGivesDefaults() throws IOException {
        // Set first to show that load replaces in-memory values rather than keeping them when the
        // file cannot be read.
        ConfigManager.get().placementReach = 30.0;
        write("{ not json");
        assertEquals(16.0, ConfigManager.get().placementReach);
    }
}
