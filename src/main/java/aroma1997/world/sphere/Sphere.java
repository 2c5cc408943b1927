package aroma1997.world.sphere;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;

public class Sphere {

	private final BlockPos center;
	private final int radius;
	private final Biome biome;

	public Sphere(BlockPos center, int radius, Biome biome) {
		this.center = center;
		this.radius = radius;
		this.biome = biome;
	}

	public BlockPos getCenter() {
		return this.center;
	}

	public int getRadius() {
		return this.radius;
	}

	public Biome getBiome() {
		return this.biome;
	}

	/**
	 * The block at a position inside the sphere: stone below the center's height, null (leave what is there) at and
	 * above it, so the ground's flat top lies at the center's height.
	 */
	public IBlockState getBlockState(BlockPos pos) {
		return pos.func_177956_o() < this.center.func_177956_o() ? Blocks.field_150348_b.func_176223_P() : null;
	}

}
