/*
 * Calls the two mixins' handlers by reflection with a vanilla range and checks which reach setting
 * each one returns, in single player and on a server.
 */
package com.evsavel.mixin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.evsavel.SessionTest;
import com.evsavel.combat.CombatReach;
import com.evsavel.config.ConfigManager;
import com.evsavel.config.EvsaVelConfig;
import com.evsavel.interaction.ReachController;

import host.ExampleHost;

import java.lang.reflect.Method;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

// Runs the handlers as Mixin would, on an instance; the crosshair must get the interaction range.
class ReachMixinTest extends SessionTest {
    /**
     * Empty subclasses give the reflective calls an instance of each mixin class.
     */
    private static final class Player extends PlayerEntityMixin {
    }

    private static final class Renderer extends GameRendererMixin {
    }

    /**
     * Takes a vanilla value and lets the player handler overwrite it in the callback. Then checks
     * that the crosshair modifier turns the same vanilla value into the same result. A handler
     * that sets nothing leaves the vanilla value in place.
     */
    private static double range(String player, String crosshair, double vanilla) throws ReflectiveOperationException {
        CallbackInfoReturnable<Double> cir = new CallbackInfoReturnable<>(player, true, vanilla);
        // Handlers are found by exact name and parameter type, so renaming one breaks this lookup.
        Method inject = PlayerEntityMixin.class.getDeclaredMethod(player, CallbackInfoReturnable.class);
        inject.setAccessible(true);
        inject.invoke(new Player(), cir);
        Method modify = GameRendererMixin.class.getDeclaredMethod(crosshair, double.class);
        modify.setAccessible(true);
        assertEquals(cir.getReturnValueD(), (double) modify.invoke(new Renderer(), vanilla));
        return cir.getReturnValueD();
    }

    private static double blockRange() throws ReflectiveOperationException {
        // 4.5 and 3.0 are the vanilla block and entity ranges passed in.
        return range("evsavel$extendServerBlockRange", "evsavel$extendBlockCrosshairRange", 4.5);
    }

    private static double entityRange() throws ReflectiveOperationException {
        return range("evsavel$extendServerEntityRange", "evsavel$extendEntityCrosshairRange", 3.0);
    }

    @Test
    void blockReachIsPlacementOrBreakingByTheHeldAction() throws ReflectiveOperationException {
        EvsaVelConfig config = ConfigManager.get();
        config.placementReach = 20.0;
        config.breakingReach = 30.0;
        assertEquals(20.0, blockRange());
        // Holding field_1886 switches the block range from the placement reach to the breaking
        // reach.
        ExampleHost.CLIENT.field_1690.field_1886.setHeld(true);
        double breaking = blockRange();
        // Released before the assert, so a failure does not leave the key held for later tests,
        // which share CLIENT.
        ExampleHost.CLIENT.field_1690.field_1886.setHeld(false);
        assertEquals(30.0, breaking);
        config.extendedPlacementEnabled = false;
        // With extended placement off, the block range falls back to the vanilla 4.5.
        assertEquals(4.5, blockRange());
    }

    @Test
    void entityReachIsTheLargerEnabledReach() throws ReflectiveOperationException {
        EvsaVelConfig config = ConfigManager.get();
        config.interactionReach = 20.0;
        config.combatReach = 6.0;
        // The entity range is the larger of the enabled reaches: 20 over 6, then 6 alone, then the
        // vanilla 3.0 with both off.
        assertEquals(20.0, entityRange());
        config.extendedInteractionEnabled = false;
        assertEquals(6.0, entityRange());
        config.extendedCombatEnabled = false;
        assertEquals(3.0, entityRange());
    }

    @Test
    void serverKeepsVanillaReachAndDisplaysIt() throws ReflectiveOperationException {
        ExampleHost.joinServer();
        assertEquals(4.5, blockRange());
        assertEquals(3.0, entityRange());
        // The displayed reaches report the vanilla numbers on a server too, not the configured
        // ones.
        assertEquals(4.5, ReachController.displayedBlockReach());
        assertEquals(4.5, ReachController.displayedBreakingReach());
        assertEquals(3.0, ReachController.displayedInteractionReach());
        assertEquals(3.0, CombatReach.displayedCombatReach());
    }
}
