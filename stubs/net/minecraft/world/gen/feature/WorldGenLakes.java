// Stand-in for Minecraft 1.12.2's WorldGenLakes (not the game's code): sinks through air to the ground and fills a small pool.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class WorldGenLakes extends WorldGenerator {

	private final Block fluid;

	public WorldGenLakes(Block fluid) {
		this.fluid = fluid;
	}

	@Override
	public boolean func_180709_b(World world, Random rand, BlockPos pos) {
		while (pos.func_177956_o() > 4 && world.func_180495_p(pos).func_177230_c() == Blocks.field_150350_a)
			pos = pos.func_177977_b();
		if (pos.func_177956_o() <= 4)
			return false;
		for (int dX = -2; dX <= 2; dX++)
			for (int dZ = -2; dZ <= 2; dZ++)
				if (dX * dX + dZ * dZ <= 4 && world.func_180495_p(pos.func_177982_a(dX, 0, dZ)).func_177230_c() != Blocks.field_150350_a)
					world.func_175656_a(pos.func_177982_a(dX, 0, dZ), fluid.func_176223_P());
		return true;
	}
}
