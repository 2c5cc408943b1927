/*
 * Lake generator for a given fluid block that adds random offsets to the requested position before
 * the inherited lake logic runs: x and z get 8 to 23, and y gets 8 to 255.
 */
package aroma1997.world.gen;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenLakes;

public class CustomLakeGen extends WorldGenLakes {

    public CustomLakeGen(Block fluid) {
        super(fluid);
    }

    @Override
    public boolean func_180709_b(World world, Random rng, BlockPos pos) {
        return super.func_180709_b(world, rng, pos.func_177982_a(rng.nextInt(16) + 8, rng.nextInt(248) + 8, rng.nextInt(16) + 8));
    }
}
