/*
 * Rewrites two double locals of class_757.method_3190 at the moment each is stored. The first
 * double local goes through ReachController.blockReach and the second through entityReach, so the
 * order of locals in the target method decides which handler sees which value.
 */
package com.evsavel.mixin;

import com.evsavel.interaction.ReachController;

import net.minecraft.class_757;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_757.class)
abstract class GameRendererMixin {
	@ModifyVariable(method = "method_3190", at = @At("STORE"), ordinal = 0)
	private double evsavel$extendBlockCrosshairRange(double original) {
		return ReachController.blockReach(original);
	}

	@ModifyVariable(method = "method_3190", at = @At("STORE"), ordinal = 1)
	private double evsavel$extendEntityCrosshairRange(double original) {
		return ReachController.entityReach(original);
	}
}
