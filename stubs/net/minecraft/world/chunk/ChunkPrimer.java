// Stand-in for Minecraft 1.12.2's ChunkPrimer (not the game's code): a chunk's 16x256x16 states, air where none is set.
package net.minecraft.world.chunk;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;

public class ChunkPrimer {

	final IBlockState[] states = new IBlockState[65536];

	public IBlockState func_177856_a(int x, int y, int z) {
		IBlockState state = states[index(x, y, z)];
		return state == null ? Blocks.field_150350_a.func_176223_P() : state;
	}

	public void func_177855_a(int x, int y, int z, IBlockState state) {
		states[index(x, y, z)] = state;
	}

	static int index(int x, int y, int z) {
		return x << 12 | z << 8 | y;
	}
}
