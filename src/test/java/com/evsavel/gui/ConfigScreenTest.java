/*
 * Drives the settings screen with clicks and drags on widgets found by label prefix. Checks that
 * every change reaches ConfigManager and survives a reload, and that Done returns to the screen
 * that opened it.
 */
package com.evsavel.gui;

import static host.ExampleHost.CLIENT;
import static host.ExampleHost.click;
import static host.ExampleHost.drag;
import static host.ExampleHost.slide;
import static host.ExampleHost.widget;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.evsavel.SessionTest;
import com.evsavel.client.EvsaVelKeyBindings;
import com.evsavel.config.ConfigManager;

import host.ExampleHost;

import org.junit.jupiter.api.Test;

import net.minecraft.class_2561;
import net.minecraft.class_437;

class ConfigScreenTest extends SessionTest {
    /**
     * An empty anonymous screen that serves as the parent to return to.
     */
    private final class_437 menu = new class_437(class_2561.method_43470("menu")) {
    };

    @Test
    void openConfigKeyOpensTheScreenOverTheCurrentOne() {
        // The open menu is the screen the key must return to after Done.
        CLIENT.method_1507(this.menu);
        ExampleHost.press(EvsaVelKeyBindings.openConfig);
        assertInstanceOf(EvsaVelConfigScreen.class, CLIENT.field_1755);
        click("Done");
        assertSame(this.menu, CLIENT.field_1755);
    }

    @Test
    void doneSavesAndReturnsToTheModMenuParent() {
        // Opens the screen the way Mod Menu does, through the registered factory with the menu as
        // parent.
        CLIENT.method_1507(ExampleHost.MOD_MENU.get(0).getModConfigScreenFactory().create(this.menu));
        // Set directly, not through a widget, so only Done's save can make it survive the reload
        // below.
        ConfigManager.get().combatReach = 8.0;
        click("Done");
        assertSame(this.menu, CLIENT.field_1755);
        ConfigManager.load();
        assertEquals(8.0, ConfigManager.get().combatReach);
    }

    @Test
    void toggleFlipsItsSettingRelabelsAndSaves() {
        CLIENT.method_1507(new EvsaVelConfigScreen(null));
        // A click is a drag from the widget's middle to itself. The toggle saves at once, without
        // Done.
        click("Smart air");
        assertEquals("Smart air: OFF", widget("Smart air").getMessage().toString());
        ConfigManager.load();
        assertFalse(ConfigManager.get().smartAirPlacementEnabled);
    }

    @Test
    void draggingASliderSetsItsSettingBetweenItsBounds() {
        CLIENT.method_1507(new EvsaVelConfigScreen(null));
        assertEquals("Breaking reach: 16.0", widget("Breaking reach").getMessage().toString());
        // Dragging from the middle to the right edge gives fraction 1, the maximum 64; combat
        // dragged to the left edge gives its minimum, 3.0.
        slide("Breaking reach", 0.5, 1.0);
        slide("Combat reach", 0.5, 0.0);
        assertEquals("Breaking reach: 64.0", widget("Breaking reach").getMessage().toString());
        assertEquals(3.0, ConfigManager.get().combatReach);
        // No Done was clicked, so this reload shows the slider saved on its own.
        ConfigManager.load();
        assertEquals(64.0, ConfigManager.get().breakingReach);
    }

    @Test
    void draggingTheHudPreviewMovesItWithinTheScreenAndSaves() {
        CLIENT.method_1507(new EvsaVelConfigScreen(null));
        // The preview starts at 12,12, as the HUD frame test shows, so a 100-pixel drag right
        // moves hudX to 112.
        drag(20, 20, 120, 100);
        assertEquals(112, ConfigManager.get().hudX);
        // Far right and above the top: x stops at 834 and y at 0, and the reload shows the drag
        // was saved.
        drag(120, 100, 2000, -50);
        ConfigManager.load();
        assertEquals(834, ConfigManager.get().hudX);
        assertEquals(0, ConfigManager.get().hudY);
    }
}
