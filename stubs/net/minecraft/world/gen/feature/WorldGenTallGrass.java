// Stand-in for Minecraft 1.12.2's WorldGenTallGrass (not the game's code): tall grass on grass at the top of the column.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.BlockTallGrass;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class WorldGenTallGrass extends WorldGenerator {

	public WorldGenTallGrass(BlockTallGrass.EnumType type) {}

	@Override
	public boolean func_180709_b(World world, Random rand, BlockPos pos) {
		BlockPos top = new BlockPos(pos.func_177958_n(), world.func_189649_b(pos.func_177958_n(), pos.func_177952_p()), pos.func_177952_p());
		return world.func_180495_p(top.func_177977_b()).func_177230_c() == Blocks.field_150349_c && world.func_175656_a(top, Blocks.field_150329_H.func_176223_P());
	}
}
