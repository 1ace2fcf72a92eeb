/*
 * Runs the mod without the game. Tests call load and singlePlayer or joinServer, then fire the
 * stored listeners straight through press, hudFrame and worldFrame and read back what was drawn or
 * placed.
 */
package host;

import com.evsavel.interaction.ReachController;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.ClientWorld;
import net.minecraft.Widget;
import net.minecraft.class_11909;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3965;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_746;

// Example host: stands in for Fabric Loader and the game. It loads the mod through fabric.mod.json,
// plays one short single-player session, then joins a server, printing what the mod gives back.
public final class ExampleHost {
	public static final class_310 CLIENT = class_310.method_1551();
	public static final class_2680 STONE = new class_2680("stone");
	public static final List<ModMenuApi> MOD_MENU = new ArrayList<>();
	private static boolean loaded;

	private ExampleHost() {
	}

	// As Fabric Loader does, once: the mod's texts, its client entrypoints, then Mod Menu's.
	public static synchronized void load() throws ReflectiveOperationException {
		if (loaded) return;
		loaded = true;
		JsonObject mod = json("/fabric.mod.json");
		for (Map.Entry<String, JsonElement> text : json("/assets/" + mod.get("id").getAsString() + "/lang/en_us.json").entrySet()) {
			// Fills the text table directly from en_us.json, whereas the game picks its language
			// files through its resource loading.
			class_2561.LANGUAGE.put(text.getKey(), text.getValue().getAsString());
		}
		JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
		for (JsonElement name : entrypoints.getAsJsonArray("client")) {
			((ClientModInitializer) create(name)).onInitializeClient();
		}
		for (JsonElement name : entrypoints.getAsJsonArray("modmenu")) MOD_MENU.add((ModMenuApi) create(name));
	}

	public static JsonObject json(String resource) {
		return JsonParser.parseReader(new InputStreamReader(ExampleHost.class.getResourceAsStream(resource), StandardCharsets.UTF_8)).getAsJsonObject();
	}

	private static Object create(JsonElement name) throws ReflectiveOperationException {
		return Class.forName(name.getAsString()).getConstructor().newInstance();
	}

	// Joins single player: a row of stone along +z, the player on its end facing along it with stone
	// in hand, and the crosshair on air.
	public static class_746 singlePlayer() {
		ClientWorld world = new ClientWorld();
		for (int z = 0; z <= 4; z++) world.set(new class_2338(0, 64, z), STONE);
		class_746 player = new class_746();
		player.pos = new class_243(0.5, 65, 4.5);
		player.facing = class_2350.SOUTH;
		player.mainHand = new class_1799(new class_1747(STONE));
		CLIENT.field_1687 = world;
		CLIENT.field_1724 = player;
		CLIENT.integratedServerRunning = true;
		CLIENT.field_1755 = null;
		CLIENT.field_1765 = new class_239(class_239.class_240.field_1333, player.method_5836(1.0F));
		join();
		return player;
	}

	public static void joinServer() {
		CLIENT.integratedServerRunning = false;
		join();
	}

	private static void join() {
		// Passes null for the handler and sender, which Fabric API always supplies.
		for (ClientPlayConnectionEvents.Join listener : ClientPlayConnectionEvents.JOIN.listeners()) listener.onPlayReady(null, null, CLIENT);
	}

	// Holds the key down for one tick, then lets it go for the next.
	public static void press(class_304 key) {
		key.setHeld(true);
		tick();
		key.setHeld(false);
		tick();
	}

	private static void tick() {
		for (ClientTickEvents.EndTick listener : ClientTickEvents.END_CLIENT_TICK.listeners()) listener.onEndTick(CLIENT);
	}

	public static List<String> hudFrame() {
		class_332 context = new class_332();
		// Passes null as the tick counter, unlike the game.
		for (HudRenderCallback listener : HudRenderCallback.EVENT.listeners()) listener.onHudRender(context, null);
		return context.drawn;
	}

	// The ray's vertices, in camera space, from one world frame seen from the player's eyes.
	public static List<String> worldFrame() {
		class_4597 buffers = new class_4597();
		WorldRenderContext context = new WorldRenderContext(new WorldRenderContext.Camera(CLIENT.field_1724.method_5836(1.0F)), new class_4587(), buffers);
		// Fires only the last world-render stage, with a bare camera, matrix stack and buffers.
		for (WorldRenderEvents.Last listener : WorldRenderEvents.LAST.listeners()) listener.onLast(context);
		return buffers.method_73477(class_1921.method_23594()).vertices;
	}

	public static Widget widget(String label) {
		return CLIENT.field_1755.children().stream().filter(w -> w.getMessage().toString().startsWith(label)).findFirst().orElseThrow();
	}

	// Presses the left button at one point of the open screen, drags to another and lets go.
	public static void drag(double x1, double y1, double x2, double y2) {
		class_437 screen = CLIENT.field_1755;
		screen.method_25402(new class_11909(x1, y1, 0), false);
		screen.method_25403(new class_11909(x2, y2, 0), x2 - x1, y2 - y1);
		screen.method_25406(new class_11909(x2, y2, 0));
	}

	// Drags across the labelled widget between two fractions of its width.
	public static void slide(String label, double from, double to) {
		Widget widget = widget(label);
		drag(widget.x + widget.width * from, widget.y + 1, widget.x + widget.width * to, widget.y + 1);
	}

	public static void click(String label) {
		slide(label, 0.5, 0.5);
	}

	private static void print(String title, List<?> lines) {
		System.out.println(title + ":");
		for (Object line : lines) System.out.println("  " + line);
	}

	// The two mixins hand the game's ranges to ReachController.
	private static void ranges(String where) {
		System.out.printf("ranges the mixins give the game in %s: blocks 4.5 -> %.1f, entities 3.0 -> %.1f%n", where,
			ReachController.blockReach(4.5), ReachController.entityReach(3.0));
	}

	public static void main(String[] args) throws Exception {
		load();
		class_746 player = singlePlayer();

		press(CLIENT.field_1690.field_1904);
		System.out.println("use key, crosshair on air: cell (0,64,5) holds " + CLIENT.field_1687.method_8320(new class_2338(0, 64, 5)).name() + ", hand swung: " + player.swung);
		print("HUD frame, no target", hudFrame());
		CLIENT.field_1765 = new class_3965(new class_243(0.5, 65, 3.5), class_2350.UP, new class_2338(0, 64, 3), false);
		print("HUD frame, crosshair on the top of (0,64,3)", hudFrame());
		print("world frame, ray vertices", worldFrame());
		ranges("single player");

		press(KeyBindingHelper.REGISTERED.get(0));
		print("Right Shift opened " + CLIENT.field_1755.getClass().getSimpleName(), CLIENT.field_1755.children().stream().map(Widget::getMessage).toList());
		click("Smart air");
		slide("Placement reach", 0.5, 0.75);
		drag(20, 20, 120, 100);
		click("Done");
		Path file = FabricLoader.getInstance().getConfigDir().resolve("evsavel.json");
		System.out.println("clicked Smart air, slid Placement reach, dragged the HUD, clicked Done (back to " + CLIENT.field_1755 + "); " + file + ":");
		System.out.println(Files.readString(file));

		class_437 mods = new class_437(class_2561.method_43470("Mods")) {
		};
		CLIENT.method_1507(mods);
		CLIENT.method_1507(MOD_MENU.get(0).getModConfigScreenFactory().create(mods));
		System.out.println("Mod Menu opened " + CLIENT.field_1755.getClass().getSimpleName());
		click("Done");
		System.out.println("Done returned to the Mods screen: " + (CLIENT.field_1755 == mods));

		joinServer();
		System.out.println("joined a server; chat: " + player.chat);
		print("HUD frame on the server", hudFrame());
		print("world frame on the server, ray vertices", worldFrame());
		ranges("multiplayer");
	}
}
