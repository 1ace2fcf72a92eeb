package net.minecraft;

// Stand-in for the game's block item: an item that places its block.
public record class_1747(class_2680 block) {
}
