// Stand-in for Minecraft 1.12.2's BlockTallGrass (not the game's code): only its kinds.
package net.minecraft.block;

public class BlockTallGrass {

	public enum EnumType {
		DEAD_BUSH, GRASS, FERN
	}
}
