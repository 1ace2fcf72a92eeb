/*
 * Draws a five-line panel of reach values and target distances, both as an in-game HUD layer and
 * as a preview inside the config screen. The HUD path checks the enabled flag and the multiplayer
 * setting before drawing, while the preview path skips both checks. Both share renderPanel, which
 * scales size, padding and line spacing by hudScale and takes background alpha from hudOpacity.
 */
package com.evsavel.hud;

import com.evsavel.combat.CombatReach;
import com.evsavel.config.ConfigManager;
import com.evsavel.config.EvsaVelConfig;
import com.evsavel.interaction.ReachController;
import com.evsavel.util.MultiplayerGuard;
import com.evsavel.util.ReachMath;
import com.evsavel.util.TargetDistances;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;

public final class ReachHud {
    /**
     * Base line spacing before scaling; renderPanel never lets it drop below 8.
     */
    private static final int LINE_HEIGHT = 10;
    private static final int PADDING = 5;

    private ReachHud() {
    }

    public static void register() {
        // Tick counter is ignored; the panel is rebuilt from current values on every call.
        HudRenderCallback.EVENT.register((context, tickCounter) -> render(context));
    }

    public static void renderPreview(class_332 context, int x, int y) {
        renderPanel(context, x, y, true);
    }

    private static void render(class_332 context) {
        EvsaVelConfig config = ConfigManager.get();
        if (!config.hudEnabled) {
            return;
        }
        if (MultiplayerGuard.inMultiplayerWorld() && !config.hudAllowedInMultiplayer) {
            return;
        }
        renderPanel(context, config.hudX, config.hudY, false);
    }

    private static void renderPanel(class_332 context, int x, int y, boolean preview) {
        class_310 client = class_310.method_1551();
        // Returns early while the text renderer is not available.
        if (client.field_1772 == null) {
            return;
        }
        EvsaVelConfig config = ConfigManager.get();
        class_327 text = client.field_1772;
        double scale = config.hudScale;
        // Base 170 by 60 matches the config screen's hit box; e.g. scale 1.25 gives
        // ceil(212.5)=213 by 75.
        int width = (int) Math.ceil(170 * scale);
        int height = (int) Math.ceil(60 * scale);
        // Opacity becomes the top alpha byte, e.g. 0.55 gives (int) 140.25 = 140 shifted left 24,
        // then ORed with the dark RGB; at 1.0 the int is negative but still holds the right ARGB
        // bits.
        int alpha = (int) (config.hudOpacity * 255.0) << 24;
        context.method_25294(x, y, x + width, y + height, alpha | 0x101418);

        int color = preview ? 0xFFE8F7FF : 0xFFFFFFFF;
        int textX = x + (int) Math.round(PADDING * scale);
        int textY = y + (int) Math.round(PADDING * scale);
        // e.g. scale 0.65 gives round(6.5)=7, which the floor raises to 8.
        int lineHeight = Math.max(8, (int) Math.round(LINE_HEIGHT * scale));

        drawLine(context, text, "Interaction: " + format(ReachController.displayedInteractionReach()), textX, textY, lineHeight, 0, color);
        drawLine(context, text, "Place reach: " + format(ReachController.displayedBlockReach()), textX, textY, lineHeight, 1, color);
        drawLine(context, text, "Combat: " + format(CombatReach.displayedCombatReach()), textX, textY, lineHeight, 2, color);
        drawLine(context, text, "Target block: " + formatDistance(TargetDistances.blockDistance()), textX, textY, lineHeight, 3, color);
        drawLine(context, text, "Target entity: " + formatDistance(TargetDistances.entityDistance()), textX, textY, lineHeight, 4, color);
    }

    private static void drawLine(class_332 context, class_327 text, String value, int x, int y, int lineHeight, int line, int color) {
        context.method_25303(text, value, x, y + line * lineHeight, color);
    }

    private static String format(double value) {
        // Rounded through ReachMath.roundOne first, then printed with one decimal place.
        return String.format("%.1f", ReachMath.roundOne(value));
    }

    private static String formatDistance(double value) {
        // Any negative distance prints as a dash instead of a number.
        return value < 0.0 ? "-" : format(value);
    }
}
