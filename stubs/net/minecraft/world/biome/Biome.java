// Stand-in for Minecraft 1.12.2's Biome (not the game's code): the registry, surface blocks, spawn lists and decoration events.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Biomes;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.terraingen.OreGenEvent;

public class Biome {

	/** The biomes; a biome's id is its index. */
	public static final List<Biome> field_185377_q = new ArrayList<>();

	static {
		// The game registers its biomes at start-up; the stand-in does so when Biome is first used.
		Biome unused = Biomes.field_76772_c;
	}

	private final String name;
	public IBlockState field_76752_A = Blocks.field_150349_c.func_176223_P();
	public IBlockState field_76753_B = Blocks.field_150346_d.func_176223_P();
	private final Map<EnumCreatureType, List<SpawnListEntry>> spawns = new EnumMap<>(EnumCreatureType.class);

	public Biome(String name) {
		this.name = name;
		for (EnumCreatureType type : EnumCreatureType.values())
			spawns.put(type, Collections.singletonList(new SpawnListEntry(type.name().toLowerCase(Locale.ROOT))));
		field_185377_q.add(this);
	}

	public static int func_185362_a(Biome biome) {
		return field_185377_q.indexOf(biome);
	}

	public String func_185359_l() {
		return name;
	}

	public float func_76741_f() {
		return 0.1F;
	}

	public List<SpawnListEntry> func_76747_a(EnumCreatureType type) {
		return spawns.get(type);
	}

	/**
	 * Turns the top block of each run of blocks in the column into the top block and the next three into the filler, and
	 * lays bedrock at y 0. As in the game, the column is written at (z & 15, y, x & 15).
	 */
	public void func_180622_a(World world, Random rand, ChunkPrimer primer, int x, int z, double noise) {
		int depth = -1;
		for (int y = 255; y > 0; y--) {
			if (primer.func_177856_a(z & 15, y, x & 15).func_177230_c() == Blocks.field_150350_a)
				depth = -1;
			else if (++depth < 4)
				primer.func_177855_a(z & 15, y, x & 15, depth == 0 ? field_76752_A : field_76753_B);
		}
		primer.func_177855_a(z & 15, 0, x & 15, Blocks.field_150357_h.func_176223_P());
	}

	/** As Forge's decorator does, with no ores of the game's own between the events. */
	public void func_180624_a(World world, Random rand, BlockPos pos) {
		MinecraftForge.ORE_GEN_BUS.post(new OreGenEvent.Pre(world, rand, pos));
		MinecraftForge.ORE_GEN_BUS.post(new OreGenEvent.Post(world, rand, pos));
	}

	public static class SpawnListEntry {

		public final String entityName;

		public SpawnListEntry(String entityName) {
			this.entityName = entityName;
		}
	}
}
