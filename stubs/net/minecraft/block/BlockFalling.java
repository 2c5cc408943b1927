// Stand-in for Minecraft 1.12.2's BlockFalling (not the game's code): only its flag; nothing falls in the stand-in.
package net.minecraft.block;

public class BlockFalling {

	public static boolean field_149832_M;
}
