// Stand-in for Minecraft 1.12.2's World on the server (not the game's code): chunks made on demand by the provider's
// generator, kept, and populated as the game does; no entities, light or saving.
package net.minecraft.world;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Biomes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeProvider;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;

public class World implements IBlockAccess {

	public final boolean field_72995_K;
	public final WorldProvider field_73011_w;
	private final WorldInfo worldInfo;
	private final IChunkGenerator generator;
	private final Map<ChunkPos, Chunk> chunks = new HashMap<>();
	private final Set<ChunkPos> populated = new HashSet<>();
	private BlockPos spawn = BlockPos.field_177992_a;

	/** A world of the dimension, with the provider that DimensionManager makes for it. */
	public World(WorldInfo worldInfo, int dimension, boolean remote) {
		this.worldInfo = worldInfo;
		this.field_72995_K = remote;
		this.field_73011_w = DimensionManager.createProviderFor(dimension);
		this.field_73011_w.func_76558_a(this);
		this.generator = this.field_73011_w.func_186060_c();
		// A handler that cancels the event has set the spawn; the stand-in has no search of its own.
		MinecraftForge.EVENT_BUS.post(new WorldEvent.CreateSpawnPosition(this));
	}

	public long func_72905_C() {
		return worldInfo.func_76063_b();
	}

	public WorldInfo func_72912_H() {
		return worldInfo;
	}

	public BiomeProvider func_72959_q() {
		return field_73011_w.func_177499_m();
	}

	/** From the biome array of a generated chunk, else from the biome provider. */
	public Biome func_180494_b(BlockPos pos) {
		if (!isChunkGeneratedAt(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4))
			return func_72959_q().func_180300_a(pos, Biomes.field_76772_c);
		return Biome.field_185377_q.get(func_175726_f(pos).func_76605_m()[(pos.func_177952_p() & 15) << 4 | pos.func_177958_n() & 15] & 255);
	}

	public BlockPos func_175694_M() {
		return spawn;
	}

	public void func_175652_B(BlockPos pos) {
		spawn = pos;
	}

	public Chunk func_72964_e(int chunkX, int chunkZ) {
		ChunkPos pos = new ChunkPos(chunkX, chunkZ);
		Chunk chunk = chunks.get(pos);
		if (chunk == null) {
			chunk = generator.func_185932_a(chunkX, chunkZ);
			chunks.put(pos, chunk);
			// A chunk is populated once it and its east, south and south-east neighbours exist.
			for (int x = chunkX - 1; x <= chunkX; x++)
				for (int z = chunkZ - 1; z <= chunkZ; z++)
					if (isChunkGeneratedAt(x, z) && isChunkGeneratedAt(x + 1, z) && isChunkGeneratedAt(x, z + 1) && isChunkGeneratedAt(x + 1, z + 1) && populated.add(new ChunkPos(x, z)))
						generator.func_185931_b(x, z);
		}
		return chunk;
	}

	public boolean isChunkGeneratedAt(int chunkX, int chunkZ) {
		return chunks.containsKey(new ChunkPos(chunkX, chunkZ));
	}

	public Chunk func_175726_f(BlockPos pos) {
		return func_72964_e(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4);
	}

	@Override
	public IBlockState func_180495_p(BlockPos pos) {
		return func_175726_f(pos).func_186032_a(pos.func_177958_n() & 15, pos.func_177956_o(), pos.func_177952_p() & 15);
	}

	public boolean func_175656_a(BlockPos pos, IBlockState state) {
		return func_175726_f(pos).func_177436_a(pos, state) != null;
	}

	/** The y above the highest block of the column, 0 where it has none. */
	public int func_189649_b(int x, int z) {
		return func_72964_e(x >> 4, z >> 4).func_76611_b(x & 15, z & 15);
	}
}
