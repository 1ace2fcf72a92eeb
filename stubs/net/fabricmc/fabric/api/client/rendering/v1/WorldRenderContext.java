package net.fabricmc.fabric.api.client.rendering.v1;

import net.minecraft.class_243;
import net.minecraft.class_4587;
import net.minecraft.class_4597;

// Stand-in for Fabric API's world-render context: the camera, matrices and buffers of one frame.
public record WorldRenderContext(Camera camera, class_4587 matrixStack, class_4597 consumers) {
	public record Camera(class_243 pos) {
		public class_243 method_19326() {
			return pos;
		}
	}
}
