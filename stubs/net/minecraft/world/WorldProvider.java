// Stand-in for Minecraft 1.12.2's WorldProvider with Forge's additions (not the game's code).
package net.minecraft.world;

import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.BiomeProvider;
import net.minecraft.world.gen.IChunkGenerator;

public abstract class WorldProvider {

	protected World field_76579_a;
	protected boolean field_191067_f;
	protected BiomeProvider field_76578_c;
	private int dimension;

	/** The world registers itself, then the provider initialises. */
	public final void func_76558_a(World world) {
		this.field_76579_a = world;
		func_76572_b();
	}

	protected void func_76572_b() {
		this.field_191067_f = true;
		this.field_76578_c = field_76579_a.func_72912_H().func_76067_t().getBiomeProvider(field_76579_a);
	}

	public IChunkGenerator func_186060_c() {
		// Passes empty generator options; the game passes the world info's generator options
		// string.
		return field_76579_a.func_72912_H().func_76067_t().getChunkGenerator(field_76579_a, "");
	}

	public abstract DimensionType func_186058_p();

	public BiomeProvider func_177499_m() {
		return field_76578_c;
	}

	public boolean func_76566_a(int x, int z) {
		return field_76579_a.func_180495_p(new BlockPos(x, field_76579_a.func_189649_b(x, z) - 1, z)).func_177230_c() == Blocks.field_150349_c;
	}

	public long getSeed() {
		return field_76579_a.func_72905_C();
	}

	public int getDimension() {
		return dimension;
	}

	public void setDimension(int dimension) {
		this.dimension = dimension;
	}

	public BlockPos getSpawnPoint() {
		return field_76579_a.func_175694_M();
	}
}
