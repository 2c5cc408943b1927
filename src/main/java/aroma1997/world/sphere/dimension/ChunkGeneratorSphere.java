/*
 * Builds chunks for a world made of floating spheres and then decorates them. Generation starts by
 * filling a chunk primer with the spheres that reach into the chunk, lowest centre first. Each
 * column then gets its biome's surface pass, and the optional carvers and structure generators run
 * over the same primer. Population later runs the biome decorator, animal spawning and structure
 * placement between the Forge pre and post populate events. Structure lookups only search the
 * generators in the list that are MapGenStructure instances.
 */
package aroma1997.world.sphere.dimension;

import aroma1997.world.sphere.Sphere;
import aroma1997.world.sphere.SphereHelper;
import aroma1997.world.sphere.sphereproviders.ISphereInfoProvider;
import aroma1997.world.sphere.structures.MapGenStrongholdSphere;
import aroma1997.world.sphere.structures.MapGenVillageSphere;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.Random;
import java.util.stream.Stream;

import javax.annotation.Nullable;

import net.minecraft.block.BlockFalling;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldEntitySpawner;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraft.world.gen.MapGenBase;
import net.minecraft.world.gen.MapGenCaves;
import net.minecraft.world.gen.MapGenRavine;
import net.minecraft.world.gen.structure.MapGenStructure;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.terraingen.PopulateChunkEvent;
import net.minecraftforge.event.terraingen.TerrainGen;

public class ChunkGeneratorSphere implements IChunkGenerator {
	private final World world;
	/**
	 * Read once when the generator is built; both chunk creation and population mix it into their
	 * random seeds.
	 */
	private final long seed;
	private final ISphereInfoProvider spheres;
	/**
	 * Stays empty when structures are turned off, so every structure lookup then finds nothing.
	 */
	private final List<MapGenBase> structures = new ArrayList<>();

	public ChunkGeneratorSphere(final World world, final ISphereInfoProvider sphereInfo,
			final boolean generateStructures) {
		this.world = world;
		this.seed = world.func_72905_C();
		this.spheres = sphereInfo;

		if (generateStructures) {
			this.structures.add(new MapGenCaves());
			this.structures.add(new MapGenRavine());
			this.structures.add(new MapGenVillageSphere(sphereInfo));
			this.structures.add(new MapGenStrongholdSphere(sphereInfo));
		}
	}

	@Override
	public Chunk func_185932_a(final int chunkX, final int chunkZ) {
		// Seeded only from the chunk coordinates and the world seed, so regenerating the same
		// chunk gives the same surface.
		Random rng = new Random(chunkX * 341873128712L + chunkZ * 132897987541L + this.seed);
		// Drops any bedrock placed during terrain generation.
		ChunkPrimer primer = new ChunkPrimer() {
			@Override
			public void func_177855_a(final int x, final int y, final int z, final IBlockState state) {
				if (state.func_177230_c() != Blocks.field_150357_h) {
					super.func_177855_a(x, y, z, state);
				}
			}
		};
		// Sphere blocks must be in the primer before the biome surface pass below, which works on
		// what is already there.
		setBlocksInChunk(chunkX, chunkZ, primer);
		// The 16x16 area starts at the chunk's first block, so biomes and biomeArray share one
		// index layout.
		Biome[] biomes = world.func_72959_q().func_76937_a(null, chunkX << 4, chunkZ << 4, 16, 16);
		byte[] biomeArray = new byte[biomes.length];
		for (int xD = 0; xD < 16; xD++) {
			// OR works here because chunkX << 4 has its low four bits clear, even when negative:
			// for chunkX = -1, -16 | 3 gives -13.
			int x = (chunkX << 4) | xD;
			for (int zD = 0; zD < 16; zD++) {
				int z = (chunkZ << 4) | zD;

				// The index is x-major: xD = 3, zD = 5 gives 3 * 16 + 5 = 53.
				int idx = xD << 4 | zD;
				biomes[idx].func_180622_a(world, rng, primer, x, z, 0.0D);
				biomeArray[idx] = (byte) Biome.func_185362_a(biomes[idx]);
			}
		}

		// Each generator runs in list order on the finished terrain, so later ones see changes
		// made by earlier ones.
		for (MapGenBase gen : this.structures) {
			gen.func_186125_a(this.world, chunkX, chunkZ, primer);
		}

		Chunk chunk = new Chunk(world, primer, chunkX, chunkZ);
		chunk.func_76616_a(biomeArray);
		chunk.func_76603_b();
		return chunk;
	}

	public void setBlocksInChunk(final int chunkX, final int chunkZ, final ChunkPrimer primer) {
		BlockPos.MutableBlockPos realPos = new BlockPos.MutableBlockPos();

		List<Sphere> influencedSpheres = new ArrayList<>(this.spheres.getInfluencedSpheres(new ChunkPos(chunkX, chunkZ)));
		// Sorting by the centre's height makes higher spheres write last, so where spheres overlap
		// their non-null blocks are set last.
		Collections.sort(influencedSpheres, Comparator.comparingInt(s -> s.getCenter().func_177956_o()));

		for (Sphere sphere : influencedSpheres) {
			// Moves the centre into chunk-local coordinates, so the bounds and the distance test
			// both work relative to this chunk.
			BlockPos center = sphere.getCenter().func_177982_a(-(chunkX << 4), 0, -(chunkZ << 4));
			int r = sphere.getRadius();
			// For a local centre (8, 64, 8) with r = 5 the box runs from (3, 59, 3) to (14, 70,
			// 14) before clamping to the chunk.
			BlockPos min = SphereHelper.limitBlockPosToChunk(center.func_177982_a(-r, -r, -r));
			BlockPos max = SphereHelper.limitBlockPosToChunk(center.func_177982_a(r + 1, r + 1, r + 1));
			Iterator<BlockPos> iter = SphereHelper.iteratePositions(min, max);

			while (iter.hasNext()) {
				BlockPos current = iter.next();
				// The strict comparison with r * r keeps only positions strictly inside the
				// radius.
				if (center.func_177951_i(current) < r * r) {
					// The same mutable position is reused for every block, so getBlockState must
					// not keep it past the call.
					realPos.func_181079_c(current.func_177958_n() + (chunkX << 4), current.func_177956_o(), current.func_177952_p() + (chunkZ << 4));
					IBlockState blockToSet = sphere.getBlockState(realPos);
					// A null state leaves the primer untouched, so an earlier sphere's block at
					// that spot survives.
					if (blockToSet != null) {
						primer.func_177855_a(current.func_177958_n() & 15, current.func_177956_o(), current.func_177952_p() & 15, blockToSet);
					}
				}
			}
		}
	}

	@Override
	public void func_185931_b(final int chunkX, final int chunkZ) {
		ChunkPos pos = new ChunkPos(chunkX, chunkZ);
		// This static flag is global. It stays true for the whole population pass and is set back
		// to false only after the post event.
		BlockFalling.field_149832_M = true;
		Random rng = new Random();
		rng.setSeed(this.world.func_72905_C());
		// Dividing by two, doubling and adding one always gives an odd number: 10 becomes 11, -4
		// becomes -3.
		long xMultiplier = rng.nextLong() / 2L * 2L + 1L;
		long zMultiplier = rng.nextLong() / 2L * 2L + 1L;
		rng.setSeed(chunkX * xMultiplier + chunkZ * zMultiplier ^ this.world.func_72905_C());
		BlockPos bottomLeft = new BlockPos(chunkX << 4, 0, chunkZ << 4);

		// The biome is sampled at the corner diagonally past this chunk, and that single biome
		// decorates the chunk and supplies its animals.
		Biome biome = this.world.func_180494_b(bottomLeft.func_177982_a(16, 0, 16));
		ForgeEventFactory.onChunkPopulate(true, this, this.world, rng, chunkX, chunkZ, false);
		biome.func_180624_a(this.world, rng, bottomLeft);

		if (TerrainGen.populate(this, this.world, rng, chunkX, chunkZ, false, PopulateChunkEvent.Populate.EventType.ANIMALS)) {
			// The spawn area starts 8 blocks into the chunk on each axis.
			WorldEntitySpawner.func_77191_a(this.world, biome, bottomLeft.func_177958_n() + 8, bottomLeft.func_177952_p() + 8, 16, 16, rng);
		}

		getStructures().forEach(gen -> gen.func_175794_a(this.world, rng, pos));

		ForgeEventFactory.onChunkPopulate(false, this, this.world, rng, chunkX, chunkZ, false);
		BlockFalling.field_149832_M = false;
	}

	@Override
	public boolean func_185933_a(final Chunk chunkIn, final int x, final int z) {
		return false;
	}

	@Override
	public List<Biome.SpawnListEntry> func_177458_a(final EnumCreatureType creatureType,
			final BlockPos pos) {
		// Spawn lists come straight from the biome at the asked position.
		return this.world.func_180494_b(pos).func_76747_a(creatureType);
	}

	@Nullable
	@Override
	public BlockPos func_180513_a(final World worldIn, final String structureName,
			final BlockPos position, final boolean findUnexplored) {
		Optional<MapGenStructure> opt = getStructure(structureName);
		if (!opt.isPresent()) {
			// Also the result for any name while structures are disabled.
			return null;
		} else {
			MapGenStructure structure = opt.get();
			return structure.func_180706_b(worldIn, position, findUnexplored);
		}
	}

	@Override
	public void func_180514_a(final Chunk chunkIn, final int x, final int z) {
		// Passes no primer, and getStructures leaves out the cave and ravine carvers, so only the
		// structure generators are called here.
		getStructures().forEach(structure -> structure.func_186125_a(this.world, x, z, null));
	}

	@Override
	public boolean func_193414_a(final World world, final String structureName, final BlockPos pos) {
		Optional<MapGenStructure> opt = getStructure(structureName);
		if (!opt.isPresent()) {
			return false;
		} else {
			return opt.get().func_175795_b(pos);
		}
	}

	public Optional<MapGenStructure> getStructure(final String name) {
		// If two generators share a name, findAny may return either.
		return getStructures().filter(struct -> struct.func_143025_a().equals(name)).findAny();
	}

	public Stream<MapGenStructure> getStructures() {
		// The instanceof filter leaves out caves and ravines, which are in the same list but are
		// not structures.
		return this.structures.stream()
				.filter(gen -> gen instanceof MapGenStructure)
				.map(gen -> (MapGenStructure) gen);
	}

}
