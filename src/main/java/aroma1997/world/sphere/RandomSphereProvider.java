/*
 * Places spheres deterministically from the world seed. SphereHelper gives each chunk a seed, a
 * chunk hosts a sphere only if it passes the candidate test, and then a Random seeded with that
 * chunk seed decides spawning, center, radius and biome. getInfluencedSpheres scans a square of
 * chunks around the queried one and collects every sphere found. The single Random is reseeded for
 * each chunk, so results hold only while no other call uses the same instance at the same time.
 */
package aroma1997.world.sphere;

import aroma1997.world.Config;
import aroma1997.world.dimension.BiomeProviderSphere;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.biome.Biome;

public class RandomSphereProvider implements ISphereInfoProvider {

	private final long worldSeed;
	/**
	 * Shared and reseeded per chunk, so a chunk's sphere depends only on its seed and not on the
	 * order of queries.
	 */
	private final Random random = new Random();
	private final RandomSelection<Biome> availableBiomes = new RandomSelection<>();

	public RandomSphereProvider(long seed) {
		this.worldSeed = seed;
		// Only biomes accepted by BiomeProviderSphere enter the pool, each weighted by what
		// func_76741_f returns.
		for (Biome biome : Biome.field_185377_q) {
			if (BiomeProviderSphere.isBiomeOK(biome)) {
				availableBiomes.add(biome, biome.func_76741_f());
			}
		}
	}

	// A chunk is a candidate only if no chunk in the surrounding 5x5 area has a lower seed.
	protected boolean isChunkCandidateForSphere(ChunkPos pos) {
		long seed = SphereHelper.getRandomSeed(worldSeed, pos);
		final int hashSearchRadius = 2;
		// Walks the 25 offsets row by row, with i % 5 - 2 as the x offset and i / 5 - 2 as the z
		// offset. For example, i = 7 maps to (0, -1). The chunk itself is included, but its own
		// seed is never strictly lower, and equal seeds do not disqualify.
		for (int i = 0; i < (2 * hashSearchRadius + 1) * (2 * hashSearchRadius + 1); i++) {
			ChunkPos current = new ChunkPos(
					pos.field_77276_a + i % (2 * hashSearchRadius + 1) - hashSearchRadius,
					pos.field_77275_b + i / (2 * hashSearchRadius + 1) - hashSearchRadius);
			if (SphereHelper.getRandomSeed(worldSeed, current) < seed) {
				return false;
			}
		}
		return true;
	}

	@SuppressWarnings("Duplicates")
	protected Sphere getSphere(ChunkPos pos) {
		long seed = SphereHelper.getRandomSeed(worldSeed, pos);

		if (!isChunkCandidateForSphere(pos)) {
			return null;
		}

		// Seeding with the chunk seed makes the spawn roll, position, radius and biome
		// reproducible for this chunk.
		random.setSeed(seed);
		if (random.nextFloat() < Config.INSTANCE.sphereSpawnRate) {
			int minHeight = Config.INSTANCE.sphereMinHeight;
			int diffHeight = Config.INSTANCE.sphereMaxHeight - minHeight;
			int minSize = Config.INSTANCE.sphereMinSize;
			int diffSize = Config.INSTANCE.sphereMaxSize - minSize;

			// The center stays inside this chunk horizontally (offsets 0 to 15). Its height is
			// minHeight plus SphereHelper.centered of diffHeight + 1.
			BlockPos center =
					pos.func_180331_a(
							random.nextInt(16),
							minHeight + SphereHelper.centered(random, diffHeight + 1),
							random.nextInt(16));
			int radius = minSize + SphereHelper.centered(random, diffSize + 1);

			return new Sphere(center, radius, availableBiomes.getRandomElement(random));
		}
		return null;
	}

	@Override
	public List<Sphere> getInfluencedSpheres(ChunkPos center) {
		// Rounds sphereMaxSize up to whole chunks. For example, 40 gives (40 + 15) / 16 = 3, so a
		// 7x7 square of chunks is checked.
		int searchRadius = (Config.INSTANCE.sphereMaxSize + 15) / 16;
		List<Sphere> spheres = new ArrayList<>();
		for (int dX = -searchRadius; dX <= searchRadius; dX++) {
			for (int dZ = -searchRadius; dZ <= searchRadius; dZ++) {
				ChunkPos currentChunk = new ChunkPos(center.field_77276_a + dX, center.field_77275_b + dZ);
				Sphere currentSphere = getSphere(currentChunk);
				if (currentSphere != null) {
					spheres.add(currentSphere);
				}
			}
		}
		return spheres;
	}
}
