/*
 * Wrapper that runs another generator at a random height below twice the value func_189649_b
 * reports for the column at offset 8, 8 from position.
 */
package aroma1997.world.gen;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

public class CustomSurfaceGen extends WorldGenerator {

    private WorldGenerator gen;

    public CustomSurfaceGen(WorldGenerator gen) {
        this.gen = gen;
    }

    @Override
    public boolean func_180709_b(World world, Random random, BlockPos position) {
        int height = world.func_189649_b(position.func_177958_n() + 8, position.func_177952_p() + 8);
        // The same 8, 8 offset is applied to the position passed on, so the sampled column and the
        // placement line up.
        BlockPos pos = position.func_177982_a(8, random.nextInt(height * 2), 8);
        return gen.func_180709_b(world, random, pos);
    }
}
