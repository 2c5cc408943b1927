// Stand-in for Minecraft 1.12.2's ChunkPos (not the game's code): a chunk's coordinates.
package net.minecraft.util.math;

public class ChunkPos {

	public final int field_77276_a;
	public final int field_77275_b;

	public ChunkPos(int x, int z) {
		this.field_77276_a = x;
		this.field_77275_b = z;
	}

	public ChunkPos(BlockPos pos) {
		this(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4);
	}

	/** A block of this chunk, from coordinates within it. */
	public BlockPos func_180331_a(int x, int y, int z) {
		return new BlockPos((field_77276_a << 4) + x, y, (field_77275_b << 4) + z);
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof ChunkPos && ((ChunkPos) other).field_77276_a == field_77276_a && ((ChunkPos) other).field_77275_b == field_77275_b;
	}

	@Override
	public int hashCode() {
		return 31 * field_77276_a + field_77275_b;
	}
}
