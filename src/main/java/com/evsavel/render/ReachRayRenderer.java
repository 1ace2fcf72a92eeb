/*
 * Draws a line from the player along the look direction for the larger of the displayed block and
 * interaction reaches, each time Fabric's WorldRenderEvents.LAST fires. The event, its callback
 * interface and the render context are all reached reflectively, so a missing or changed rendering
 * API only leaves the ray undrawn. register installs a dynamic proxy as the callback. render pulls
 * the camera, matrix stack and consumers out of the context by method name.
 */
package com.evsavel.render;

import com.evsavel.config.ConfigManager;
import com.evsavel.config.EvsaVelConfig;
import com.evsavel.interaction.ReachController;
import com.evsavel.util.MultiplayerGuard;

import java.lang.reflect.Proxy;

import net.minecraft.class_1921;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;

public final class ReachRayRenderer {
	private ReachRayRenderer() {
	}

	public static void register() {
		try {
			Class<?> events = Class.forName("net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents");
			Class<?> callback = Class.forName("net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents$Last");
			Object event = events.getField("LAST").get(null);
			// Any call with exactly one argument is forwarded to render with that argument as the
			// context; other calls do nothing and return null.
			Object listener = Proxy.newProxyInstance(callback.getClassLoader(), new Class[]{callback}, (proxy, method, args) -> {
				if (args != null && args.length == 1) render(args[0]);
				return null;
			});
			// The lookup by register(Object) relies on the event's register method taking a
			// parameter erased to Object.
			event.getClass().getMethod("register", Object.class).invoke(event, listener);
		} catch (ReflectiveOperationException | LinkageError ignored) {
			// The live ray renderer is optional and must not crash startup.
		}
	}

	private static void render(Object context) {
		class_310 client = class_310.method_1551();
		EvsaVelConfig config = ConfigManager.get();
		if (!config.rayIndicatorEnabled || !MultiplayerGuard.gameplayAllowed() || client.field_1724 == null) return;
		try {
			// For example, displayed block 4.5 and interaction 3.0 give a 4.5-long ray.
			double reach = Math.max(ReachController.displayedBlockReach(), ReachController.displayedInteractionReach());
			class_243 start = client.field_1724.method_5836(1.0F);
			class_243 look = client.field_1724.method_5828(1.0F);
			class_243 end = start.method_1019(look.method_1021(reach));

			Object camera = invoke(context, "camera");
			class_243 cameraPos = (class_243) invoke(camera, "method_19326");
			class_4587 matrices = (class_4587) invoke(context, "matrixStack");
			class_4597 consumers = (class_4597) invoke(context, "consumers");
			class_1921 lines = (class_1921) class_1921.class.getMethod("method_23594").invoke(null);

			matrices.method_22903();
			// Translating by the negated camera position lets the world-space start and end
			// coordinates be written as they are.
			matrices.method_22904(-cameraPos.field_1352, -cameraPos.field_1351, -cameraPos.field_1350);
			class_4588 buffer = consumers.method_73477(lines);
			class_4587.class_4665 entry = matrices.method_23760();
			buffer.method_56824(entry, (float) start.field_1352, (float) start.field_1351, (float) start.field_1350)
				.method_1336(config.rayRed, config.rayGreen, config.rayBlue, config.rayAlpha)
				.method_60831(entry, 0.0F, 1.0F, 0.0F);
			// The end vertex is always given alpha 20 instead of rayAlpha, so the far end is drawn
			// more faintly than configured.
			buffer.method_56824(entry, (float) end.field_1352, (float) end.field_1351, (float) end.field_1350)
				.method_1336(config.rayRed, config.rayGreen, config.rayBlue, 20)
				.method_60831(entry, 0.0F, 1.0F, 0.0F);
			matrices.method_22909();
		} catch (ReflectiveOperationException | ClassCastException | LinkageError ignored) {
			// Optional visual indicator only; never slow down or break gameplay.
		}
	}

	/**
	 * Calls a public no-argument method by name on the target's runtime class. Lookup and
	 * invocation failures surface as ReflectiveOperationException, which render catches.
	 */
	private static Object invoke(Object target, String methodName) throws ReflectiveOperationException {
		return target.getClass().getMethod(methodName).invoke(target);
	}
}
