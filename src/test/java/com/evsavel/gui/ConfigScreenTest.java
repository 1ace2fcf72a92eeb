package com.evsavel.gui;

import static host.ExampleHost.CLIENT;
import static host.ExampleHost.click;
import static host.ExampleHost.drag;
import static host.ExampleHost.widget;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.evsavel.SessionTest;
import com.evsavel.config.ConfigManager;

import host.ExampleHost;

import org.junit.jupiter.api.Test;

import net.minecraft.class_11909;
import net.minecraft.class_2561;
import net.minecraft.class_437;

class ConfigScreenTest extends SessionTest {
    private final class_437 menu = new class_437(class_2561.method_43470("menu")) {
    };

    // Each change is saved at once: the next load reads it back.
    private static void reload() {
        ConfigManager.load();
    }

    @Test
    void openConfigKeyOpensTheScreenOverTheCurrentOne() {
        CLIENT.method_1507(this.menu);
        ExampleHost.press(ExampleHost.openConfigKey());
        assertInstanceOf(EvsaVelConfigScreen.class, CLIENT.field_1755);
        click("Done");
        assertSame(this.menu, CLIENT.field_1755);
    }

    @Test
    void doneSavesAndReturnsToTheModMenuParent() {
        CLIENT.method_1507(ExampleHost.MOD_MENU.get(0).getModConfigScreenFactory().create(this.menu));
        ConfigManager.get().combatReach = 8.0;
        click("Done");
        assertSame(this.menu, CLIENT.field_1755);
        reload();
        assertEquals(8.0, ConfigManager.get().combatReach);
    }

    @Test
    void toggleFlipsItsSettingRelabelsAndSaves() {
        CLIENT.method_1507(new EvsaVelConfigScreen(null));
        click("Smart air");
        assertEquals("Smart air: OFF", widget("Smart air").getMessage().toString());
        reload();
        assertFalse(ConfigManager.get().smartAirPlacementEnabled);
    }

    @Test
    void draggingASliderSetsItsSettingBetweenItsBounds() {
        CLIENT.method_1507(new EvsaVelConfigScreen(null));
        assertEquals("Breaking reach: 16.0", widget("Breaking reach").getMessage().toString());
        drag(widget("Breaking reach"), 0.5, 1.0);
        drag(widget("Combat reach"), 0.5, 0.0);
        assertEquals("Breaking reach: 64.0", widget("Breaking reach").getMessage().toString());
        assertEquals(3.0, ConfigManager.get().combatReach);
        reload();
        assertEquals(64.0, ConfigManager.get().breakingReach);
    }

    @Test
    void draggingTheHudPreviewMovesItWithinTheScreenAndSaves() {
        CLIENT.method_1507(new EvsaVelConfigScreen(null));
        class_437 screen = CLIENT.field_1755;
        screen.method_25402(new class_11909(20, 20, 0), false);
        screen.method_25403(new class_11909(120, 100, 0), 100, 80);
        assertEquals(112, ConfigManager.get().hudX);
        screen.method_25403(new class_11909(2000, -50, 0), 1880, -150);
        screen.method_25406(new class_11909(2000, -50, 0));
        reload();
        assertEquals(834, ConfigManager.get().hudX);
        assertEquals(0, ConfigManager.get().hudY);
    }
}
