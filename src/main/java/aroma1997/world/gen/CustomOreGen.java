/*
 * Ore generator that places a number of WorldGenMinable veins per call at random spots within the
 * 16 by 16 area from pos, each at a height drawn from a configured band.
 */
package aroma1997.world.gen;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenMinable;
import net.minecraft.world.gen.feature.WorldGenerator;

public class CustomOreGen extends WorldGenerator {

    private final int minHeight;
    private final int maxHeight;
    private final float amount;
    private final WorldGenerator oreGen;

    public CustomOreGen(int minHeight, int maxHeight, float amount, int size, IBlockState state) {
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
        this.amount = amount;
        oreGen = new WorldGenMinable(state, size + 2);
    }

    @Override
    public boolean func_180709_b(World world, Random rng, BlockPos pos) {
        // The whole part of amount gives certain veins and the rest a chance: 2.5 gives two veins
        // plus a third with odds 0.5, and 1 gives exactly one, since nextFloat stays below 1.
        for (float i = this.amount; i > 1 || rng.nextFloat() < i; i--) {
            int y;
            // Heights run from minHeight to maxHeight minus one, so 10 and 20 give 10..19; an
            // empty or inverted band pins y to minHeight.
            if (this.minHeight >= this.maxHeight) {
                y = this.minHeight;
            } else {
                y = (this.minHeight + rng.nextInt(this.maxHeight - this.minHeight));
            }
            int x = rng.nextInt(16);
            int z = rng.nextInt(16);
            this.oreGen.func_180709_b(world, rng, pos.func_177982_a(x, y, z));
        }
        return true;
    }

}
