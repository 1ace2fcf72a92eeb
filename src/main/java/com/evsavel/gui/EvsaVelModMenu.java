/*
 * Mod Menu hook that hands over a factory building the config screen with the calling screen as
 * its parent.
 */
package com.evsavel.gui;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

public final class EvsaVelModMenu implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return EvsaVelConfigScreen::new;
    }
}
