package com.terraformersmc.modmenu.api;

// Stand-in for Mod Menu's entrypoint.
public interface ModMenuApi {
	/**
	 * Abstract here; Mod Menu's version has a default whose factory returns null.
	 */
	ConfigScreenFactory<?> getModConfigScreenFactory();
}
