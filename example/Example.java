// The game's part, in short: loads the mod as Forge does, makes a world with the seed given and prints what it holds.
import aroma1997.world.Config;
import aroma1997.world.DimensionalWorld;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldType;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/**
 * Loads the mod by calling its two start handlers directly, builds one world from the arguments,
 * and prints the spawn, a character map and block counts for a 16 by 16 chunk square around the
 * spawn.
 */
public class Example {

	/** The square's side in chunks; the map shows one character for 4 blocks across and 8 down. */
	private static final int CHUNKS = 16;

	/**
	 * args[0] picks the world: "type" makes world 0 with the world type looked up as
	 * "biomesphere;", while "dimension" makes world Config.INSTANCE.dimensionid with a null world
	 * type. args[1] is the seed and args[2] an optional config folder.
	 */
	public static void main(String[] args) throws IOException {
		if (args.length < 2 || !args[0].matches("type|dimension")) {
			System.err.println("usage: type|dimension SEED [CONFIG_FOLDER]");
			System.exit(2);
		}
		// Without a third argument a new temporary folder is used, so the settings file and
		// worldgen.json start from defaults on every run.
		File config = args.length > 2 ? new File(args[2]) : Files.createTempDirectory("config").toFile();
		DimensionalWorld mod = new DimensionalWorld();
		// preInit must come first: it loads the settings and stores the dimension type that init
		// passes to DimensionManager.
		mod.preInit(new FMLPreInitializationEvent(config));
		mod.init(new FMLInitializationEvent());

		// A seed that is not a number throws NumberFormatException, because the check above tests
		// only the argument count and the first argument.
		long seed = Long.parseLong(args[1]);
		World world = args[0].equals("type") ? new World(new WorldInfo(seed, WorldType.func_77130_a("biomesphere;")), 0, false)
				: new World(new WorldInfo(seed, null), Config.INSTANCE.dimensionid, false);
		BlockPos spawn = world.field_73011_w.getSpawnPoint();
		System.out.println("Spawn point " + spawn + ", biome " + world.func_180494_b(spawn).func_185359_l());

		// >> 4 turns a block coordinate into its chunk coordinate, rounding down for negatives.
		// For example, spawn x 100 gives chunk 6, and 6 - 8 gives -2, so the square spans chunks
		// -2..13.
		int minChunkX = (spawn.func_177958_n() >> 4) - CHUNKS / 2;
		int minChunkZ = (spawn.func_177952_p() >> 4) - CHUNKS / 2;
		for (int x = 0; x < CHUNKS; x++)
			for (int z = 0; z < CHUNKS; z++)
				world.func_72964_e(minChunkX + x, minChunkZ + z);

		System.out.println("Map of chunks " + minChunkX + "," + minChunkZ + " to " + (minChunkX + CHUNKS - 1) + "," + (minChunkZ + CHUNKS - 1) + " (blank: void; else the biome's initial):");
		// Samples every 8th block in z and every 4th in x across the 256-block square, which gives
		// 32 lines of 64 characters.
		for (int z = 0; z < CHUNKS * 16; z += 8) {
			StringBuilder line = new StringBuilder();
			for (int x = 0; x < CHUNKS * 16; x += 4) {
				BlockPos pos = new BlockPos((minChunkX << 4) + x, 0, (minChunkZ << 4) + z);
				// y stays 0 because only the column's x and z go to func_189649_b; a result of 0
				// prints a blank.
				line.append(world.func_189649_b(pos.func_177958_n(), pos.func_177952_p()) == 0 ? ' ' : world.func_180494_b(pos).func_185359_l().charAt(0));
			}
			System.out.println(line);
		}

		// The TreeMap prints the states sorted by their string form. merge starts a new state at 1
		// or adds 1 to its count, and states whose block is Blocks.field_150350_a are left out.
		Map<String, Integer> counts = new TreeMap<>();
		for (int x = 0; x < CHUNKS; x++)
			for (int z = 0; z < CHUNKS; z++) {
				Chunk chunk = world.func_72964_e(minChunkX + x, minChunkZ + z);
				// Each i in 0..65535 is one position of the chunk: the arguments get i & 15, i >>
				// 8 and i >> 4 & 15. For example, i = 0x1234 gives 4, 18 and 3.
				for (int i = 0; i < 65536; i++) {
					IBlockState state = chunk.func_186032_a(i & 15, i >> 8, i >> 4 & 15);
					if (state.func_177230_c() != Blocks.field_150350_a)
						counts.merge(state.toString(), 1, Integer::sum);
				}
			}
		System.out.println("Blocks in the square:");
		counts.forEach((state, count) -> System.out.println("  " + state + ": " + count));
	}
}
