/*
 * Rewrites block states in the chunk holding pos, from y 0 through Config.INSTANCE.worldHeight
 * inclusive, by passing each state through a function and writing back only the ones it changes.
 */
package aroma1997.world.gen;

import aroma1997.world.Config;

import java.util.Random;
import java.util.function.Function;
import java.util.function.Predicate;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.gen.feature.WorldGenerator;

public class RemoveBlockGen extends WorldGenerator {

    /**
     * Maps each existing state to its replacement; returning the same instance means the block is
     * left as is.
     */
    private final Function<IBlockState, IBlockState> func;

    public RemoveBlockGen(Function<IBlockState, IBlockState> func) {
        this.func = func;
    }

    public RemoveBlockGen(Predicate<IBlockState> predicate) {
        // Predicate form: matching states become the state func_176223_P gives for
        // Blocks.field_150348_b, and all others are kept.
        this.func = state -> predicate.test(state) ? Blocks.field_150348_b.func_176223_P() : state;
    }

    @Override
    public boolean func_180709_b(World world, Random rng, BlockPos pos) {
        Chunk chunk = world.func_175726_f(pos);
        BlockPos.MutableBlockPos mut = new BlockPos.MutableBlockPos();
        for (int y = 0; y <= Config.INSTANCE.worldHeight; y++) {
            for (int z = 0; z < 16; z++) {
                for (int x = 0; x < 16; x++) {
                    IBlockState current = chunk.func_186032_a(x, y, z);
                    IBlockState next = func.apply(current);
                    // This is a reference comparison, so only a different instance counts as a
                    // change, and unchanged blocks skip the write.
                    if (current != next) {
                        mut.func_181079_c(x, y, z);
                        chunk.func_177436_a(mut, next);
                    }
                }
            }
        }
        return true;
    }
}
