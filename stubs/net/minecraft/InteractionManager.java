package net.minecraft;

// Stand-in for the client's interaction manager: a block item used on a block hit puts its block in
// the cell next to the hit face when that cell can be replaced.
public class InteractionManager {
	/**
	 * Skips the block's own use action and the packet to the server that the game's version runs.
	 */
	public class_1269 method_2896(class_746 player, class_1268 hand, class_3965 hit) {
		ClientWorld world = class_310.method_1551().field_1687;
		class_2338 target = hit.method_17777().method_10093(hit.method_17780());
		if (!(player.method_5998(hand).method_7909() instanceof class_1747 item) || !world.method_8320(target).method_45474()) {
			return class_1269.PASS;
		}
		world.set(target, item.block());
		return class_1269.SUCCESS;
	}
}
