/*
 * Provides the sphere dimension's world, and acts as its own ISphereInfoProvider by forwarding
 * every query to the sphereInfo field. Setup installs a BiomeProviderSphere that reads spheres
 * back through this object. When the world's func_72995_K flag is false, setup also replaces the
 * empty provider with a BufferedSphereProvider wrapping a RandomSphereProvider seeded from the
 * world seed. The chunk generator is handed this object too, so terrain, biomes and spawn search
 * all query the same spheres.
 */
package aroma1997.world.dimension;

import aroma1997.world.DimensionalWorldItems;
import aroma1997.world.sphere.BufferedSphereProvider;
import aroma1997.world.sphere.EmptySphereProvider;
import aroma1997.world.sphere.ISphereInfoProvider;
import aroma1997.world.sphere.RandomSphereProvider;
import aroma1997.world.sphere.Sphere;

import java.util.Collection;
import java.util.Comparator;
import java.util.Optional;
import java.util.stream.Stream;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.DimensionType;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.biome.BiomeProvider;
import net.minecraft.world.gen.IChunkGenerator;

public class WorldProviderSphere extends WorldProvider implements ISphereInfoProvider {

	/**
	 * Starts empty, and func_76572_b replaces it only when the world's func_72995_K flag is false.
	 */
	private ISphereInfoProvider sphereInfo = new EmptySphereProvider();

	@Override
	public DimensionType func_186058_p() {
		return DimensionalWorldItems.dimensionTypeSphere;
	}

	@Override
	protected void func_76572_b() {
		this.field_191067_f = true;
		this.field_76578_c = new BiomeProviderSphere(this);
		if (!this.field_76579_a.field_72995_K)
			this.sphereInfo = new BufferedSphereProvider(new RandomSphereProvider(getSeed()));
	}

	@Override
	public IChunkGenerator func_186060_c() {
		return new ChunkGeneratorSphere(this.field_76579_a, this);
	}

	@Override
	public boolean func_76566_a(int x, int z) {
		// True when some sphere influencing the column's chunk covers (x, z) horizontally with 2
		// blocks to spare: radius 10 gives dist 8, and offsets 5 and 6 give 25 + 36 = 61, which is
		// below 64.
		return getInfluencedSpheres(new ChunkPos(x >> 4, z >> 4)).stream().anyMatch(sphere -> {
			int xD = sphere.getCenter().func_177958_n() - x;
			int zD = sphere.getCenter().func_177952_p() - z;
			int dist = sphere.getRadius() - 2;
			return xD * xD + zD * zD < dist * dist;
		});
	}

	@Override
	public BlockPos getSpawnPoint() {
		return getSpawnPoint(this);
	}

	/**
	 * Searches square rings of chunks outward from chunk (0, 0), at ranges 0 to 19, and keeps
	 * spheres whose biome is in BiomeProvider.allowedBiomes. The first ring with any candidate
	 * returns the sphere center nearest ORIGINUP. If no ring yields one, ORIGINUP itself is
	 * returned.
	 */
	public static BlockPos getSpawnPoint(ISphereInfoProvider info) {
		for (int i = 0; i < 20; i++) {
			Optional<BlockPos> bestCandidate = findSpawnInRange(i, info).filter(sphere -> BiomeProvider.allowedBiomes.contains(sphere.getBiome())).map(Sphere::getCenter).min(Comparator.comparingDouble(pos -> pos.func_177951_i(ORIGINUP)));
			if (bestCandidate.isPresent())
				return bestCandidate.get();
		}

		return ORIGINUP;
	}

	private static Stream<Sphere> findSpawnInRange(int range, ISphereInfoProvider sphereInfo) {
		Stream<Sphere> spheres = Stream.of();

		// Each step adds all four sides of the ring; range 0 queries chunk (0, 0) four times and
		// corner chunks appear twice, which only duplicates candidates before the min.
		for (int i = -range; i <= range; i++) {
			spheres = Stream.concat(spheres, sphereInfo.getInfluencedSpheres(new ChunkPos(i, -range)).stream());
			spheres = Stream.concat(spheres, sphereInfo.getInfluencedSpheres(new ChunkPos(i, range)).stream());
			spheres = Stream.concat(spheres, sphereInfo.getInfluencedSpheres(new ChunkPos(-range, i)).stream());
			spheres = Stream.concat(spheres, sphereInfo.getInfluencedSpheres(new ChunkPos(range, i)).stream());
		}

		return spheres;
	}

	@Override
	public Collection<Sphere> getInfluencedSpheres(ChunkPos pos) {
		return this.sphereInfo.getInfluencedSpheres(pos);
	}

	/**
	 * Serves as the reference point for choosing among candidates and as the fallback spawn.
	 */
	private static final BlockPos ORIGINUP = new BlockPos(0, 100, 0);

}
