// Stand-in for Minecraft 1.12.2's WorldGenMinable (not the game's code): a small vein of up to its size, replacing stone,
// 8 blocks in from the position as the game's, so that it stays in the chunks being populated.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class WorldGenMinable extends WorldGenerator {

	private final IBlockState ore;
	private final int size;

	public WorldGenMinable(IBlockState ore, int size) {
		this.ore = ore;
		this.size = size;
	}

	@Override
	public boolean func_180709_b(World world, Random rand, BlockPos pos) {
		for (int i = 0; i < size; i++) {
			BlockPos block = pos.func_177982_a(7 + rand.nextInt(3), rand.nextInt(3) - 1, 7 + rand.nextInt(3));
			if (world.func_180495_p(block).func_177230_c() == Blocks.field_150348_b)
				world.func_175656_a(block, ore);
		}
		return true;
	}
}
