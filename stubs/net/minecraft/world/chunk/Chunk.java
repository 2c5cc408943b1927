// Stand-in for Minecraft 1.12.2's Chunk (not the game's code): the blocks of a primer and a biome array indexed z << 4 | x.
package net.minecraft.world.chunk;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Chunk {

	private final ChunkPrimer blocks;
	private byte[] biomes;

	public Chunk(World world, ChunkPrimer primer, int chunkX, int chunkZ) {
		this.blocks = primer;
	}

	public void func_76616_a(byte[] biomes) {
		this.biomes = biomes;
	}

	public byte[] func_76605_m() {
		return biomes;
	}

	/** The stand-in has no light; heights are read from the blocks. */
	public void func_76603_b() {}

	public IBlockState func_186032_a(int x, int y, int z) {
		return y < 0 || y > 255 ? Blocks.field_150350_a.func_176223_P() : blocks.func_177856_a(x, y, z);
	}

	/** Sets the block at the position's place in this chunk; the state that was there, or null outside 0..255. */
	public IBlockState func_177436_a(BlockPos pos, IBlockState state) {
		int x = pos.func_177958_n() & 15;
		int y = pos.func_177956_o();
		int z = pos.func_177952_p() & 15;
		if (y < 0 || y > 255)
			return null;
		IBlockState old = blocks.func_177856_a(x, y, z);
		blocks.states[ChunkPrimer.index(x, y, z)] = state;
		return old;
	}

	public int func_76611_b(int x, int z) {
		int y = 255;
		while (y >= 0 && func_186032_a(x, y, z).func_177230_c() == Blocks.field_150350_a)
			y--;
		return y + 1;
	}
}
