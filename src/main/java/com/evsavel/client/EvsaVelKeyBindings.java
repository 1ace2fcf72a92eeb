/*
 * Registers one client key binding for opening the config, defaulting to Right Shift, and keeps
 * the returned binding in a public static field for other code to poll.
 */
package com.evsavel.client;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_3675;

public final class EvsaVelKeyBindings {
    /**
     * Null until register has run from client initialisation.
     */
    public static class_304 openConfig;

    private EvsaVelKeyBindings() {
    }

    public static void register() {
        openConfig = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.evsavel.open_config",
            class_3675.class_307.field_1668,
            // GLFW key code for Right Shift
            344,
            class_304.class_11900.method_74698(class_2960.method_60655("evsavel", "evsavel"))
        ));
    }
}
