/*
 * Assigns biomes in the sphere dimension from the spheres that ISphereInfoProvider reports for a
 * chunk. A column takes the biome of a sphere whose center is within its radius horizontally.
 * Where several spheres qualify, the one whose center has the largest func_177956_o wins: the
 * single-position lookup picks it with max, and the area fill sorts ascending so later spheres
 * overwrite earlier ones. Columns that no sphere covers keep the caller's default or one fixed
 * fill biome.
 */
package aroma1997.world.dimension;

import aroma1997.world.sphere.ISphereInfoProvider;
import aroma1997.world.sphere.Sphere;
import aroma1997.world.sphere.SphereHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.init.Biomes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeProvider;
import net.minecraftforge.common.BiomeDictionary;

public class BiomeProviderSphere extends BiomeProvider {

	private final ISphereInfoProvider sphereInfo;

	public BiomeProviderSphere(ISphereInfoProvider sphereInfo) {
		this.sphereInfo = sphereInfo;
	}

	@Override
	public Biome func_180300_a(BlockPos pos, Biome defaultBiome) {
		Collection<Sphere> spheres = sphereInfo.getInfluencedSpheres(new ChunkPos(pos));
		return spheres.stream().filter(sphere -> {
			BlockPos center = sphere.getCenter();
			int dX = center.func_177958_n() - pos.func_177958_n();
			int dZ = center.func_177952_p() - pos.func_177952_p();
			// With BORDER_SIZE at 0, r is the radius, and the strict test excludes the rim: radius
			// 10 with offsets 6 and 8 gives 36 + 64 = 100, which is not below 100, so that column
			// falls through to defaultBiome.
			int r = sphere.getRadius() - BORDER_SIZE;
			return dX * dX + dZ * dZ < r * r;
		}).max(Comparator.comparingInt(sphere -> sphere.getCenter().func_177956_o())).map(Sphere::getBiome).orElse(defaultBiome);
	}

	@Override
	public Biome[] func_76937_a(Biome[] biomes, int x, int z, int width, int height) {
		return func_76931_a(biomes, x, z, width, height, false);
	}

	@Override
	public Biome[] func_76931_a(@Nullable Biome[] biomes, int x, int z, int width, int height, boolean cacheFlag) {
		// A passed array is reused when it holds at least width * height entries and is never
		// shrunk; otherwise a new one is made.
		if (biomes == null || biomes.length < width * height)
			biomes = new Biome[width * height];

		// Every cell starts as the fixed fill biome, so cells that no sphere covers keep it.
		Arrays.fill(biomes, Biomes.field_185440_P);

		// Only the chunk containing the corner (x, z) is queried; for a 16 by 16 area aligned to a
		// chunk, as the chunk generator requests, that is exactly the area's own chunk.
		List<Sphere> spheres = new ArrayList<>(sphereInfo.getInfluencedSpheres(new ChunkPos(x >> 4, z >> 4)));
		Collections.sort(spheres, Comparator.comparingInt(sphere -> sphere.getCenter().func_177956_o()));

		for (Sphere sphere : spheres) {
			// Both the center and the sampled positions use 0 for the middle coordinate, so the
			// containment test below ignores height.
			BlockPos adjustedCenter = new BlockPos(sphere.getCenter().func_177958_n(), 0, sphere.getCenter().func_177952_p());
			int r = sphere.getRadius() - BORDER_SIZE;
			Iterator<BlockPos> iter = SphereHelper.iteratePositions(new BlockPos(x, 0, z), new BlockPos(x + width - 1, 0, z + height - 1));
			while (iter.hasNext()) {
				BlockPos pos = iter.next();
				if (adjustedCenter.func_177951_i(pos) < r * r) {

					int dX = pos.func_177958_n() - x;
					int dZ = pos.func_177952_p() - z;

					try {
						// Row-major by z: with width 16, dX 3 and dZ 2 the index is 2 * 16 + 3 =
						// 35.
						biomes[dZ * width + dX] = sphere.getBiome();
					} catch (ArrayIndexOutOfBoundsException e) {
						e.printStackTrace();
					}

				}
			}
		}

		return biomes;

	}

	@Nullable
	@Override
	public BlockPos func_180630_a(int x, int z, int range, List<Biome> biomes, Random random) {
		return null;
	}

	@Override
	public boolean func_76940_a(int x, int z, int radius, List<Biome> allowed) {
		// Ignores the position and radius and returns true when any allowed biome passes
		// isBiomeOK.
		return allowed.stream().anyMatch(BiomeProviderSphere::isBiomeOK);
	}

	@Override
	public boolean func_190944_c() {
		return false;
	}

	/**
	 * Rejects biomes that the Forge BiomeDictionary tags as END or NETHER; every other biome
	 * passes.
	 */
	public static boolean isBiomeOK(Biome biome) {
		return !(BiomeDictionary.hasType(biome, BiomeDictionary.Type.END) || BiomeDictionary.hasType(biome, BiomeDictionary.Type.NETHER));
	}

	private static final int BORDER_SIZE = 0;

}
