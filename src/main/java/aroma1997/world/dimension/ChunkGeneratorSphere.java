/*
 * Builds terrain for the sphere dimension one chunk at a time. Creating a chunk first writes each
 * sphere's blocks into a ChunkPrimer. It then asks the world's biome provider for the chunk's 16
 * by 16 biomes, lets each biome run its per-column pass over the primer with an RNG seeded from
 * the chunk coordinates and world seed, and stores the biome IDs on the new Chunk. Population
 * seeds its own RNG from the world seed and chunk coordinates, then runs the biome's decoration
 * between Forge's populate start and end events. Spawn lists are limited to the creature types
 * listed in Config.
 */
package aroma1997.world.dimension;

import aroma1997.world.Config;
import aroma1997.world.sphere.ISphereInfoProvider;
import aroma1997.world.sphere.Sphere;
import aroma1997.world.sphere.SphereHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.BlockFalling;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.event.ForgeEventFactory;

public class ChunkGeneratorSphere implements IChunkGenerator {

	private final World world;
	private final long seed;
	private final ISphereInfoProvider spheres;

	public ChunkGeneratorSphere(World world, ISphereInfoProvider sphereInfo) {
		this.world = world;
		this.seed = world.func_72905_C();
		this.spheres = sphereInfo;
	}

	@Override
	public Chunk func_185932_a(int chunkX, int chunkZ) {
		// Mixes the chunk coordinates with the world seed so the same chunk always gets the same
		// sequence; the multiplication widens the int coordinates to long.
		Random rng = new Random(chunkX * 341873128712L + chunkZ * 132897987541L + this.seed);
		// Ignores bedrock that biome terrain generation tries to place
		ChunkPrimer primer = new ChunkPrimer() {

			@Override
			public void func_177855_a(int x, int y, int z, IBlockState state) {
				if (state.func_177230_c() != Blocks.field_150357_h)
					super.func_177855_a(x, y, z, state);
			}

		};

		setBlocksInChunk(chunkX, chunkZ, primer);

		Biome[] biomes = this.world.func_72959_q().func_76937_a(null, chunkX << 4, chunkZ << 4, 16, 16);
		byte[] biomeArray = new byte[biomes.length];
		for (int xD = 0; xD < 16; xD++) {
			int x = chunkX << 4 | xD;
			for (int zD = 0; zD < 16; zD++) {
				int z = chunkZ << 4 | zD;
				// idx is xD * 16 + zD, so xD 2 and zD 5 give 37; the same index reads biomes and
				// writes biomeArray.
				int idx = xD << 4 | zD;
				biomes[idx].func_180622_a(this.world, rng, primer, x, z, 0);
				// The numeric biome ID is narrowed to a byte, so IDs above 127 are stored as
				// negative bytes.
				biomeArray[idx] = (byte) Biome.func_185362_a(biomes[idx]);
			}
		}

		Chunk chunk = new Chunk(this.world, primer, chunkX, chunkZ);
		chunk.func_76616_a(biomeArray);
		chunk.func_76603_b();
		return chunk;
	}

	/**
	 * Fills the primer with the blocks of every sphere that influences the chunk. Each center is
	 * shifted into chunk-local coordinates by subtracting the chunk's block origin: chunkX 3 gives
	 * origin 48, so a center at x 50 becomes 2. The box of plus or minus r around that center is
	 * passed through SphereHelper.limitBlockPosToChunk before iterating.
	 */
	public void setBlocksInChunk(int chunkX, int chunkZ, ChunkPrimer primer) {
		BlockPos.MutableBlockPos realPos = new BlockPos.MutableBlockPos();
		List<Sphere> influencedSpheres = new ArrayList<>(this.spheres.getInfluencedSpheres(new ChunkPos(chunkX, chunkZ)));
		// Sorted ascending by the center's func_177956_o, so where spheres overlap, the one with
		// the larger value is written last and its blocks remain.
		Collections.sort(influencedSpheres, Comparator.comparingInt(sphere -> sphere.getCenter().func_177956_o()));
		for (Sphere sphere : influencedSpheres) {
			BlockPos center = sphere.getCenter().func_177982_a(-(chunkX << 4), 0, -(chunkZ << 4));
			int r = sphere.getRadius();
			BlockPos min = SphereHelper.limitBlockPosToChunk(center.func_177982_a(-r, -r, -r));
			// The upper corner reaches one block further out than the lower one.
			BlockPos max = SphereHelper.limitBlockPosToChunk(center.func_177982_a(r + 1, r + 1, r + 1));
			Iterator<BlockPos> iter = SphereHelper.iteratePositions(min, max);
			while (iter.hasNext()) {
				BlockPos current = iter.next();
				if (center.func_177951_i(current) < r * r) {
					// The position is translated back to world coordinates because
					// Sphere.getBlockState receives the real position; a null state leaves that
					// primer cell untouched.
					realPos.func_181079_c(current.func_177958_n() + (chunkX << 4), current.func_177956_o(), current.func_177952_p() + (chunkZ << 4));
					IBlockState blockToSet = sphere.getBlockState(realPos);
					if (blockToSet != null)
						primer.func_177855_a(current.func_177958_n() & 0xF, current.func_177956_o(), current.func_177952_p() & 0xF, blockToSet);
				}
			}
		}

	}

	@Override
	public void func_185931_b(int chunkX, int chunkZ) {
		// Set true for the population below and back to false once it finishes.
		BlockFalling.field_149832_M = true;
		Random rng = new Random();
		rng.setSeed(this.world.func_72905_C());
		// Halving and then doubling drops the low bit, and adding 1 makes the value odd: 8 gives
		// 9, 7 gives 7, and -8 gives -7.
		long xMultiplier = rng.nextLong() / 2 * 2 + 1;
		long zMultiplier = rng.nextLong() / 2 * 2 + 1;
		// The + binds tighter than ^, so the sum of the scaled coordinates is XORed with the world
		// seed.
		rng.setSeed(chunkX * xMultiplier + chunkZ * zMultiplier ^ this.world.func_72905_C());

		BlockPos bottomLeft = new BlockPos(chunkX << 4, 0, chunkZ << 4);
		// The biome is read 16 blocks further along both axes from the chunk corner, which is the
		// corner of the diagonal neighbour chunk.
		Biome biome = this.world.func_180494_b(bottomLeft.func_177982_a(16, 0, 16));

		// The start and end events bracket the decoration call with the same rng and coordinates,
		// so listeners see a matched pair.
		ForgeEventFactory.onChunkPopulate(true, this, this.world, rng, chunkX, chunkZ, false);
		biome.func_180624_a(this.world, rng, bottomLeft);
		ForgeEventFactory.onChunkPopulate(false, this, this.world, rng, chunkX, chunkZ, false);
		BlockFalling.field_149832_M = false;
	}

	@Override
	public boolean func_185933_a(Chunk chunk, int chunkX, int chunkZ) {
		return false;
	}

	@Override
	public List<Biome.SpawnListEntry> func_177458_a(EnumCreatureType creatureType, BlockPos pos) {
		// Only creature types in Config.INSTANCE.mobsToSpawn get the local biome's spawn list;
		// every other type gets an empty immutable list.
		if (Config.INSTANCE.mobsToSpawn.contains(creatureType)) {
			return this.world.func_180494_b(pos).func_76747_a(creatureType);
		} else {
			return Collections.emptyList();
		}
	}

	@Nullable
	@Override
	public BlockPos func_180513_a(World world, String name, BlockPos searchPos, boolean findUnexplored) {
		return null;
	}

	@Override
	public void func_180514_a(Chunk chunk, int chunkX, int chunkZ) {}

	@Override
	public boolean func_193414_a(World world, String name, BlockPos pos) {
		return false;
	}

}
