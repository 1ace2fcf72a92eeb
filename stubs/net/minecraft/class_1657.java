package net.minecraft;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the game's player: feet position, facing, the two hands, the last swing and the chat.
public class class_1657 {
	public class_243 pos = new class_243(0, 0, 0);
	public class_2350 facing = class_2350.NORTH;
	public class_1799 mainHand = class_1799.EMPTY;
	public class_1799 offHand = class_1799.EMPTY;
	public class_1268 swung;
	public final List<String> chat = new ArrayList<>();

	public class_1799 method_5998(class_1268 hand) {
		return hand == class_1268.field_5808 ? mainHand : offHand;
	}

	public class_2350 method_5735() {
		return facing;
	}

	public class_2338 method_24515() {
		return new class_2338((int) Math.floor(pos.field_1352), (int) Math.floor(pos.field_1351), (int) Math.floor(pos.field_1350));
	}

	public void method_6104(class_1268 hand) {
		swung = hand;
	}

	/**
	 * Ignores tickDelta and always adds 1.62, where the game interpolates the position and uses
	 * the current pose's eye height.
	 */
	public class_243 method_5836(float tickDelta) {
		return pos.method_1031(0, 1.62, 0);
	}

	// The player looks straight along its facing.
	public class_243 method_5828(float tickDelta) {
		return new class_243(facing.method_10148(), facing.method_10164(), facing.method_10165());
	}

	public void method_7353(class_2561 message, boolean overlay) {
		chat.add(message.toString());
	}
}
