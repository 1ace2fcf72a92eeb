package net.minecraft;

// Stand-in for the game's block hit: the block and the face hit.
public class class_3965 extends class_239 {
	private final class_2350 side;
	private final class_2338 block;

	/**
	 * insideBlock is dropped here, while the game's block hit keeps it.
	 */
	public class_3965(class_243 pos, class_2350 side, class_2338 block, boolean insideBlock) {
		super(class_240.field_1332, pos);
		this.side = side;
		this.block = block;
	}

	public class_2338 method_17777() {
		return block;
	}

	public class_2350 method_17780() {
		return side;
	}
}
