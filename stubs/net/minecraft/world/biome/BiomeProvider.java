// Stand-in for Minecraft 1.12.2's BiomeProvider (not the game's code): the members that the mod's provider implements.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import net.minecraft.init.Biomes;
import net.minecraft.util.math.BlockPos;

public abstract class BiomeProvider {

	/**
	 * The game's list also holds taiga, jungle and hills biomes; here only Forest and Plains.
	 */
	public static List<Biome> allowedBiomes = new ArrayList<>(Arrays.asList(Biomes.field_76767_f, Biomes.field_76772_c));

	public abstract Biome func_180300_a(BlockPos pos, Biome defaultBiome);

	public abstract Biome[] func_76937_a(Biome[] biomes, int x, int z, int width, int height);

	public abstract Biome[] func_76931_a(Biome[] biomes, int x, int z, int width, int height, boolean cacheFlag);

	public abstract BlockPos func_180630_a(int x, int z, int range, List<Biome> biomes, Random random);

	public abstract boolean func_76940_a(int x, int z, int radius, List<Biome> allowed);

	public abstract boolean func_190944_c();
}
