/*
 * Settings screen that lays out a two-column grid of toggle buttons and sliders, all reading and
 * writing fields of the shared config object, plus a draggable HUD preview. Toggles flip their
 * field and save at once, while sliders are built by ReachSliderWidget from getter and setter
 * lambdas. A primary-button press inside the preview box starts a drag, each drag event moves hudX
 * and hudY and saves, and a release ends it. Closing saves once more and returns to the parent
 * screen.
 */
package com.evsavel.gui;

import com.evsavel.config.ConfigManager;
import com.evsavel.config.EvsaVelConfig;
import com.evsavel.hud.ReachHud;
import com.evsavel.util.ReachMath;

import java.util.function.DoubleConsumer;
import java.util.function.DoubleSupplier;

import net.minecraft.class_11909;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public final class EvsaVelConfigScreen extends class_437 {
    /**
     * Screen shown again when this one closes.
     */
    private final class_437 parent;
    /**
     * Set only by a press inside the preview box and cleared on any release, so drag events
     * outside a HUD drag fall through to the widgets.
     */
    private boolean draggingHud;
    /**
     * Pointer offset from the panel's top-left corner at press time, kept so the panel does not
     * jump to put its corner under the pointer.
     */
    private int dragOffsetX;
    private int dragOffsetY;

    public EvsaVelConfigScreen(class_437 parent) {
        super(class_2561.method_43471("screen.evsavel.config"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        // Two 150-wide columns 10 apart make a 310-wide grid, so starting 155 left of centre
        // centres it; rows step by 24, leaving 4 pixels between 20-high widgets.
        int x = this.field_22789 / 2 - 155;
        int y = 38;
        int w = 150;
        int h = 20;
        // Every lambda below captures this object, so edits write into it directly rather than
        // into a copy.
        EvsaVelConfig c = ConfigManager.get();

        this.method_37063(toggle(x, y, w, h, "Placement", () -> c.extendedPlacementEnabled, v -> c.extendedPlacementEnabled = v));
        this.method_37063(slider(x + 160, y, w, h, "Placement reach", 4.5, ReachMath.MAX_REACH, () -> c.placementReach, v -> c.placementReach = v));
        y += 24;

        this.method_37063(toggle(x, y, w, h, "Smart air", () -> c.smartAirPlacementEnabled, v -> c.smartAirPlacementEnabled = v));
        this.method_37063(toggle(x + 160, y, w, h, "Front place", () -> c.frontPlacementEnabled, v -> c.frontPlacementEnabled = v));
        y += 24;

        this.method_37063(toggle(x, y, w, h, "Breaking", () -> c.extendedBreakingEnabled, v -> c.extendedBreakingEnabled = v));
        this.method_37063(slider(x + 160, y, w, h, "Breaking reach", 4.5, ReachMath.MAX_REACH, () -> c.breakingReach, v -> c.breakingReach = v));
        y += 24;

        this.method_37063(toggle(x, y, w, h, "Interaction", () -> c.extendedInteractionEnabled, v -> c.extendedInteractionEnabled = v));
        this.method_37063(slider(x + 160, y, w, h, "Interaction", 3.0, ReachMath.MAX_REACH, () -> c.interactionReach, v -> c.interactionReach = v));
        y += 24;

        this.method_37063(slider(x, y, w, h, "Combat reach", 3.0, ReachMath.MAX_REACH, () -> c.combatReach, v -> c.combatReach = v));
        this.method_37063(toggle(x + 160, y, w, h, "HUD", () -> c.hudEnabled, v -> c.hudEnabled = v));
        y += 24;

        this.method_37063(slider(x, y, w, h, "HUD scale", 0.65, 2.25, () -> c.hudScale, v -> c.hudScale = v));
        this.method_37063(slider(x + 160, y, w, h, "HUD opacity", 0.05, 1.0, () -> c.hudOpacity, v -> c.hudOpacity = v));
        y += 24;

        this.method_37063(toggle(x, y, w, h, "Ray indicator", () -> c.rayIndicatorEnabled, v -> c.rayIndicatorEnabled = v));
        this.method_37063(toggle(x + 160, y, w, h, "MP warning", () -> c.showMultiplayerWarning, v -> c.showMultiplayerWarning = v));
        y += 24;

        this.method_37063(toggle(x, y, w, h, "HUD in MP", () -> c.hudAllowedInMultiplayer, v -> c.hudAllowedInMultiplayer = v));
        // Done goes through the same close path, so it also saves and returns to the parent.
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Done"), button -> method_25419()).method_46434(x + 160, y, w, h).method_46431());
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Background first, then title, hint and preview, and the widgets last through super so
        // buttons draw over the preview.
        this.method_25420(context, mouseX, mouseY, delta);
        context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 14, 0xFFFFFFFF);
        context.method_25303(this.field_22793, "Drag the HUD preview to reposition it.", 12, this.field_22790 - 24, 0xFFD9F4FF);
        ReachHud.renderPreview(context, ConfigManager.get().hudX, ConfigManager.get().hudY);
        super.method_25394(context, mouseX, mouseY, delta);
    }

    @Override
    public boolean method_25402(class_11909 click, boolean doubled) {
        EvsaVelConfig c = ConfigManager.get();
        // Hit box mirrors ReachHud's 170 by 60 base size scaled the same way, e.g. scale 1.5 gives
        // 255 by 90; both places must change together.
        int hudWidth = (int) Math.ceil(170 * c.hudScale);
        int hudHeight = (int) Math.ceil(60 * c.hudScale);
        // Button 0 is the primary button, and edges are inclusive, so a press exactly on x plus
        // width still starts a drag.
        if (click.method_74245() == 0 && click.comp_4798() >= c.hudX && click.comp_4798() <= c.hudX + hudWidth && click.comp_4799() >= c.hudY && click.comp_4799() <= c.hudY + hudHeight) {
            this.draggingHud = true;
            this.dragOffsetX = (int) click.comp_4798() - c.hudX;
            this.dragOffsetY = (int) click.comp_4799() - c.hudY;
            // Returning true consumes the press so no widget under the preview also reacts to it.
            return true;
        }
        return super.method_25402(click, doubled);
    }

    @Override
    public boolean method_25403(class_11909 click, double deltaX, double deltaY) {
        if (this.draggingHud) {
            EvsaVelConfig c = ConfigManager.get();
            // New corner is pointer minus stored offset, clamped so at least 20 pixels remain to
            // its right and below; e.g. width 400, pointer 395, offset 5 gives 390, clamped to
            // 380.
            c.hudX = Math.max(0, Math.min(this.field_22789 - 20, (int) click.comp_4798() - this.dragOffsetX));
            c.hudY = Math.max(0, Math.min(this.field_22790 - 20, (int) click.comp_4799() - this.dragOffsetY));
            // Writes the settings on every drag event, so each intermediate position is stored,
            // not just the last one.
            ConfigManager.save();
            return true;
        }
        return super.method_25403(click, deltaX, deltaY);
    }

    @Override
    public boolean method_25406(class_11909 click) {
        // Cleared before delegating and regardless of button, so any release ends a HUD drag.
        this.draggingHud = false;
        return super.method_25406(click);
    }

    @Override
    public void method_25419() {
        // Saves before switching screens; with no client reference the save still happens but the
        // screen stays.
        ConfigManager.save();
        if (this.field_22787 != null) {
            this.field_22787.method_1507(this.parent);
        }
    }

    private ReachSliderWidget slider(int x, int y, int w, int h, String label, double min, double max, DoubleSupplier getter, DoubleConsumer setter) {
        return new ReachSliderWidget(x, y, w, h, label, min, max, getter, setter);
    }

    /**
     * Each press reads the current value, flips it, saves, then rebuilds the label from the getter
     * so the text matches the stored field.
     */
    private class_4185 toggle(int x, int y, int w, int h, String label, BooleanGetter getter, BooleanSetter setter) {
        return class_4185.method_46430(toggleText(label, getter.get()), button -> {
            setter.set(!getter.get());
            ConfigManager.save();
            button.method_25355(toggleText(label, getter.get()));
        }).method_46434(x, y, w, h).method_46431();
    }

    private static class_2561 toggleText(String label, boolean enabled) {
        return class_2561.method_43470(label + ": " + (enabled ? "ON" : "OFF"));
    }

    /**
     * Primitive boolean accessor supplied by each toggle call.
     */
    private interface BooleanGetter {
        boolean get();
    }

    private interface BooleanSetter {
        void set(boolean value);
    }
}
