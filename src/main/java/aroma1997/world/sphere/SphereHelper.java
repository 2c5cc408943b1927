package aroma1997.world.sphere;

import com.google.common.primitives.Ints;

import java.util.Iterator;
import java.util.Random;
import java.util.stream.IntStream;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;

public class SphereHelper {

	/**
	 * Every position of the box between the two corners, both corners included.
	 */
	public static Iterator<BlockPos> iteratePositions(BlockPos min, BlockPos max) {
		return IntStream.rangeClosed(min.func_177952_p(), max.func_177952_p()).boxed()
				.flatMap(z -> IntStream.rangeClosed(min.func_177956_o(), max.func_177956_o()).boxed()
						.flatMap(y -> IntStream.rangeClosed(min.func_177958_n(), max.func_177958_n()).mapToObj(x -> new BlockPos(x, y, z))))
				.iterator();
	}

	/**
	 * x and z clamped into 0..15, y into 0..255.
	 */
	public static BlockPos limitBlockPosToChunk(BlockPos pos) {
		return new BlockPos(Ints.constrainToRange(pos.func_177958_n(), 0, 15), Ints.constrainToRange(pos.func_177956_o(), 0, 255), Ints.constrainToRange(pos.func_177952_p(), 0, 15));
	}

	/**
	 * The same for the same world seed and chunk; neighbouring chunks get unrelated seeds.
	 */
	public static long getRandomSeed(long worldSeed, ChunkPos pos) {
		long seed = worldSeed + pos.field_77276_a * 341873128712L + pos.field_77275_b * 132897987541L;
		// SplitMix64's finalizer spreads every bit of the input over the whole seed.
		seed = (seed ^ seed >>> 30) * 0xBF58476D1CE4E5B9L;
		seed = (seed ^ seed >>> 27) * 0x94D049BB133111EBL;
		return seed ^ seed >>> 31;
	}

	/**
	 * A random int in 0..bound-1 that leans to the middle: the mean of two draws.
	 */
	public static int centered(Random random, int bound) {
		return (random.nextInt(bound) + random.nextInt(bound)) / 2;
	}

}
