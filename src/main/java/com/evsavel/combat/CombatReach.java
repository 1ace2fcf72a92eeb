/*
 * Reports the combat reach shown on the HUD: a flat 3.0 when gameplay is not allowed or the
 * feature is off, otherwise the configured value passed through ReachMath.clampReach with 3.0 as
 * its second argument.
 */
package com.evsavel.combat;

import com.evsavel.config.ConfigManager;
import com.evsavel.util.MultiplayerGuard;
import com.evsavel.util.ReachMath;

public final class CombatReach {
    private CombatReach() {
    }

    public static double displayedCombatReach() {
        if (!MultiplayerGuard.gameplayAllowed() || !ConfigManager.get().extendedCombatEnabled) {
            return 3.0;
        }
        return ReachMath.clampReach(ConfigManager.get().combatReach, 3.0);
    }
}
