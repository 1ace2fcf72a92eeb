/*
 * Client entry point that loads the saved settings first and then registers the key binding, front
 * placement, multiplayer notice, HUD and ray renderer hooks once at client start.
 */
package com.evsavel.client;

import com.evsavel.config.ConfigManager;
import com.evsavel.hud.ReachHud;
import com.evsavel.network.MultiplayerSafetyNotifier;
import com.evsavel.placement.FrontPlacementHandler;
import com.evsavel.render.ReachRayRenderer;

import net.fabricmc.api.ClientModInitializer;

public final class EvsaVelClient implements ClientModInitializer {
    public static final String MOD_ID = "evsavel";

    @Override
    public void onInitializeClient() {
        // Runs before every registration below, so the settings are in place before any of those
        // hooks fire.
        ConfigManager.load();
        EvsaVelKeyBindings.register();
        FrontPlacementHandler.register();
        MultiplayerSafetyNotifier.register();
        ReachHud.register();
        ReachRayRenderer.register();
    }
}
