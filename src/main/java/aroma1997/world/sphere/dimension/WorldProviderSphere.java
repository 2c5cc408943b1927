/*
 * A dimension that places its world on spheres and doubles as that world's sphere source. It
 * passes sphere queries on to an inner provider, which is a buffered random one only when
 * field_72995_K is false and stays an empty one otherwise. The biome provider, the chunk generator
 * and the spawn checks all query this object. The spawn point is found once, then kept.
 */
package aroma1997.world.sphere.dimension;

import aroma1997.core.util.LazyInitializer;
import aroma1997.world.DimensionalWorldItems;
import aroma1997.world.sphere.Sphere;
import aroma1997.world.sphere.sphereproviders.BufferedSphereProvider;
import aroma1997.world.sphere.sphereproviders.EmptySphereProvider;
import aroma1997.world.sphere.sphereproviders.ISphereInfoProvider;
import aroma1997.world.sphere.sphereproviders.RandomSphereProvider;

import java.util.Collection;
import java.util.stream.Stream;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.DimensionType;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.biome.BiomeProvider;
import net.minecraft.world.gen.IChunkGenerator;

public class WorldProviderSphere extends WorldProvider implements ISphereInfoProvider {
	private static final BlockPos ORIGINUP = new BlockPos(0, 100, 0);

	private ISphereInfoProvider sphereInfo = new EmptySphereProvider();
	/**
	 * The lambda runs on the first getSpawnPoint call, and that result is returned from then on.
	 */
	private LazyInitializer<BlockPos> spawnPoint = new LazyInitializer(() -> getSpawnPoint(this, BlockPos.field_177992_a));

	@Override
	public DimensionType func_186058_p() {
		return DimensionalWorldItems.dimensionTypeSphere;
	}

	@Override
	protected void func_76572_b() {
		this.field_191067_f = true;
		// Built before sphereInfo is replaced below, but it queries through this object, so it
		// still sees the replacement.
		this.field_76578_c = new BiomeProviderSphere(this);

		if (!this.field_76579_a.field_72995_K) {
			sphereInfo = new BufferedSphereProvider(new RandomSphereProvider(getSeed()));
		}
	}

	@Override
	public IChunkGenerator func_186060_c() {
		return new ChunkGeneratorSphere(this.field_76579_a, this, true);
	}

	@Override
	public boolean func_76566_a(int x, int z) {
		// x >> 4 floors for negatives too, so x = -1 maps to chunk -1.
		return getInfluencedSpheres(new ChunkPos(x >> 4, z >> 4)).stream().anyMatch(sphere -> {
			int xD = sphere.getCenter().func_177958_n() - x;
			int zD = sphere.getCenter().func_177952_p() - z;
			// A position counts only when it is more than two blocks inside a sphere's horizontal
			// radius: with radius 10, offset (5, 6) gives 61 < 64 and passes.
			int dist = sphere.getRadius() - 2;
			return xD * xD + zD * zD < dist * dist;
		});
	}

	@Override
	public BlockPos getSpawnPoint() {
		return this.spawnPoint.get();
	}

	public static BlockPos getSpawnPoint(ISphereInfoProvider info, BlockPos searchOrigin) {
		// Takes the first sphere from the stream within 20 of the origin chunk whose biome is
		// allowed, and uses its centre.
		return info.getSphereStream(new ChunkPos(searchOrigin), 20)
				.filter(sphere -> BiomeProvider.allowedBiomes.contains(sphere.getBiome()))
				.map(Sphere::getCenter)
				.findFirst()
				.orElse(ORIGINUP);
	}

	@Override
	public Collection<Sphere> getInfluencedSpheres(ChunkPos pos) {
		return sphereInfo.getInfluencedSpheres(pos);
	}

	@Override
	public Stream<Sphere> getSphereStream(ChunkPos center, int radius) {
		return sphereInfo.getSphereStream(center, radius);
	}

	@Override
	public boolean func_76567_e() {
		return false;
	}

	@Override
	public WorldSleepResult canSleepAt(EntityPlayer player, BlockPos pos) {
		// Sleeping is refused at every position in this dimension.
		return WorldSleepResult.DENY;
	}

}
