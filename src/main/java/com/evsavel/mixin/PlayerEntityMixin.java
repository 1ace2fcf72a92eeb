/*
 * Adjusts two double-returning methods of class_1657 at return. method_55754's result goes through
 * ReachController.blockReach and method_55755's through entityReach. When the guard or the toggles
 * are off, ReachController returns the input, so the original value passes through.
 */
package com.evsavel.mixin;

import com.evsavel.interaction.ReachController;

import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1657.class)
abstract class PlayerEntityMixin {
	@Inject(method = "method_55754", at = @At("RETURN"), cancellable = true)
	private void evsavel$extendServerBlockRange(CallbackInfoReturnable<Double> cir) {
		// getReturnValueD reads the value the target already computed, so the adjustment builds on
		// it rather than ignoring it.
		cir.setReturnValue(ReachController.blockReach(cir.getReturnValueD()));
	}

	@Inject(method = "method_55755", at = @At("RETURN"), cancellable = true)
	private void evsavel$extendServerEntityRange(CallbackInfoReturnable<Double> cir) {
		cir.setReturnValue(ReachController.entityReach(cir.getReturnValueD()));
	}
}
