/*
 * Exercises the mod's client-side jobs through ExampleHost: registration at load, the HUD frame,
 * use-key placement in front of the block underfoot, the server-join warning, the reach ray and
 * smart air placement. Each test begins from SessionTest's fresh single-player world with default
 * settings. It changes a setting or the world, fires the host's events, and checks what the mod
 * drew, placed or wrote. Joining a server partway through shows which features switch off there.
 */
package com.evsavel;

import static host.ExampleHost.CLIENT;
import static host.ExampleHost.STONE;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evsavel.config.ConfigManager;
import com.evsavel.placement.SmartPlacement;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import host.ExampleHost;

import java.io.IOException;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.Mixin;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_437;

class ClientJobsTest extends SessionTest {
    /**
     * The cell just past the end of the stone row (z 0 to 4) that the player stands on, in the
     * direction the player faces.
     */
    private static final class_2338 AHEAD = new class_2338(0, 64, 5);
    private static final class_2680 DIRT = new class_2680("dirt");

    private static void use() {
        // Holds the use key for one tick and releases it on the next.
        ExampleHost.press(CLIENT.field_1690.field_1904);
    }

    @Test
    void loadingRegistersEachListenerTheKeyAndTheMixins() throws IOException {
        // Expects exactly one listener each; registering the mod a second time would show 2.
        assertEquals(List.of(1, 1, 1, 1), List.of(ClientTickEvents.END_CLIENT_TICK.listeners().size(), ClientPlayConnectionEvents.JOIN.listeners().size(),
            HudRenderCallback.EVENT.listeners().size(), WorldRenderEvents.LAST.listeners().size()));
        assertEquals(List.of("key.evsavel.open_config"), KeyBindingHelper.REGISTERED.stream().map(key -> key.key).toList());
        // The first mixins entry in fabric.mod.json names the mixin config resource. That config's
        // client list and package give each mixin's class name.
        JsonObject mixins = ExampleHost.json("/" + ExampleHost.json("/fabric.mod.json").getAsJsonArray("mixins").get(0).getAsString());
        for (JsonElement name : mixins.getAsJsonArray("client")) {
            ClassNode node = new ClassNode();
            new ClassReader(mixins.get("package").getAsString() + "." + name.getAsString()).accept(node, 0);
            // @Mixin is kept in the class file but not at run time, so ASM reads it from the
            // invisible annotations without loading the class.
            assertTrue(node.invisibleAnnotations.stream().anyMatch(a -> a.desc.equals(Type.getDescriptor(Mixin.class))), name.getAsString());
        }
    }

    @Test
    void hudFrameShowsTheReachesAndTheTargetDistance() {
        ConfigManager.get().interactionReach = 20.0;
        // Puts the crosshair on the top face of (0,64,3), hitting it at its centre.
        CLIENT.field_1765 = new class_3965(new class_243(0.5, 65, 3.5), class_2350.UP, new class_2338(0, 64, 3), false);
        // Rows step 10 pixels down inside the box. 16.0 and 6.0 are the defaults, and the entity
        // row shows a dash because the target is a block.
        assertEquals(List.of("fill 12,12 to 182,72 #8C101418", "text 17,17 #FFFFFFFF Interaction: 20.0", "text 17,27 #FFFFFFFF Place reach: 16.0",
            "text 17,37 #FFFFFFFF Combat: 6.0", "text 17,47 #FFFFFFFF Target block: 1.9", "text 17,57 #FFFFFFFF Target entity: -"), ExampleHost.hudFrame());
    }

    @Test
    void hudIsHiddenWhenOffOrOnAServerThatItIsNotAllowedOn() {
        ConfigManager.get().hudEnabled = false;
        assertEquals(List.of(), ExampleHost.hudFrame());
        ConfigManager.get().hudEnabled = true;
        // This is turned off, yet single player still shows the HUD; only the server join below
        // hides it.
        ConfigManager.get().hudAllowedInMultiplayer = false;
        assertFalse(ExampleHost.hudFrame().isEmpty());
        ExampleHost.joinServer();
        assertEquals(List.of(), ExampleHost.hudFrame());
    }

    @Test
    void useKeyPlacesInFrontOfTheBlockUnderfoot() {
        use();
        assertEquals(STONE, CLIENT.field_1687.method_8320(AHEAD));
        // Placement came from the main hand, and that hand swung.
        assertEquals(class_1268.field_5808, CLIENT.field_1724.swung);
    }

    @Test
    void offHandPlacesWhenTheMainHandHoldsNoBlock() {
        // A stick is not a block item, so the main hand cannot place and the off-hand dirt is
        // used.
        CLIENT.field_1724.mainHand = new class_1799("stick");
        CLIENT.field_1724.offHand = new class_1799(new class_1747(DIRT));
        use();
        assertEquals(DIRT, CLIENT.field_1687.method_8320(AHEAD));
        assertEquals(class_1268.field_5810, CLIENT.field_1724.swung);
    }

    @Test
    void nothingIsPlacedWhenTheCellIsTakenTheSettingIsOffOrAScreenIsOpen() {
        // Three tries that must each fail: first the cell is taken, then the setting is off, then
        // a screen is open. The cell goes back to air between them, so only the intended reason
        // blocks each try.
        CLIENT.field_1687.set(AHEAD, DIRT);
        use();
        CLIENT.field_1687.set(AHEAD, class_2680.AIR);
        ConfigManager.get().frontPlacementEnabled = false;
        use();
        ConfigManager.get().frontPlacementEnabled = true;
        CLIENT.field_1755 = new class_437(class_2561.method_43470("menu")) {
        };
        use();
        // No hand swung in any of the three tries, and the cell is still empty.
        assertNull(CLIENT.field_1724.swung);
        assertTrue(CLIENT.field_1687.method_8320(AHEAD).method_26215());
    }

    @Test
    void joiningAServerWarnsInChatOnlyThere() {
        // The single-player join in the fresh session wrote nothing.
        assertEquals(List.of(), CLIENT.field_1724.chat);
        ExampleHost.joinServer();
        assertEquals(List.of("EvsaVel: extended reach and placement are off on servers; vanilla rules apply."), CLIENT.field_1724.chat);
        ConfigManager.get().showMultiplayerWarning = false;
        ExampleHost.joinServer();
        // With the warning off, the second server join adds no line.
        assertEquals(1, CLIENT.field_1724.chat.size());
    }

    @Test
    void worldFrameDrawsTheRayFromTheEyesToTheLargerReach() {
        ConfigManager.get().placementReach = 24.0;
        ConfigManager.get().rayRed = 10;
        // The camera sits at the eyes, so the ray starts at the origin and runs 24 along +z, the
        // facing direction. Red comes from rayRed, and alpha fades from 135 at the start to 20 at
        // the end.
        assertEquals(List.of("0.00 0.00 0.00 rgba 10,200,255,135", "0.00 0.00 24.00 rgba 10,200,255,20"), ExampleHost.worldFrame());
        ConfigManager.get().rayIndicatorEnabled = false;
        assertEquals(List.of(), ExampleHost.worldFrame());
        ConfigManager.get().rayIndicatorEnabled = true;
        ExampleHost.joinServer();
        assertEquals(List.of(), ExampleHost.worldFrame());
    }

    @Test
    void smartAirChecksTheCellNextToTheHitFace() {
        // A hit on the south face of (0,64,4), so the neighbouring cell is AHEAD.
        class_3965 hit = new class_3965(new class_243(0.5, 64.5, 5.0), class_2350.SOUTH, new class_2338(0, 64, 4), false);
        assertTrue(SmartPlacement.canPlaceAdjacent(hit));
        CLIENT.field_1687.set(AHEAD, DIRT);
        assertFalse(SmartPlacement.canPlaceAdjacent(hit));
        CLIENT.field_1687.set(AHEAD, class_2680.AIR);
        ConfigManager.get().smartAirPlacementEnabled = false;
        // With the setting off it answers false even though the cell is free.
        assertFalse(SmartPlacement.canPlaceAdjacent(hit));
        ConfigManager.get().smartAirPlacementEnabled = true;
        ExampleHost.joinServer();
        // On a server it answers false as well.
        assertFalse(SmartPlacement.canPlaceAdjacent(hit));
    }
}
