// Stand-in for Minecraft 1.12.2's BlockPos (not the game's code): a block position.
package net.minecraft.util.math;

public class BlockPos {

	public static final BlockPos field_177992_a = new BlockPos(0, 0, 0);

	protected int x;
	protected int y;
	protected int z;

	public BlockPos(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int func_177958_n() {
		return x;
	}

	public int func_177956_o() {
		return y;
	}

	public int func_177952_p() {
		return z;
	}

	/**
	 * The game returns this same position when all three offsets are zero; the stub always makes a
	 * new one.
	 */
	public BlockPos func_177982_a(int dX, int dY, int dZ) {
		return new BlockPos(x + dX, y + dY, z + dZ);
	}

	public BlockPos func_177977_b() {
		return func_177982_a(0, -1, 0);
	}

	/** The squared distance to another position. */
	public double func_177951_i(BlockPos other) {
		double dX = x - other.x;
		double dY = y - other.y;
		double dZ = z - other.z;
		return dX * dX + dY * dY + dZ * dZ;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof BlockPos && ((BlockPos) other).x == x && ((BlockPos) other).y == y && ((BlockPos) other).z == z;
	}

	@Override
	public int hashCode() {
		return (y + z * 31) * 31 + x;
	}

	@Override
	public String toString() {
		return "BlockPos{x=" + x + ", y=" + y + ", z=" + z + "}";
	}

	public static class MutableBlockPos extends BlockPos {

		public MutableBlockPos() {
			super(0, 0, 0);
		}

		public MutableBlockPos func_181079_c(int x, int y, int z) {
			this.x = x;
			this.y = y;
			this.z = z;
			return this;
		}
	}
}
