// Stand-in for Minecraft 1.12.2's IChunkGenerator (not the game's code).
package net.minecraft.world.gen;

import java.util.List;

import net.minecraft.entity.EnumCreatureType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.Chunk;

public interface IChunkGenerator {

	Chunk func_185932_a(int chunkX, int chunkZ);

	void func_185931_b(int chunkX, int chunkZ);

	boolean func_185933_a(Chunk chunk, int chunkX, int chunkZ);

	List<Biome.SpawnListEntry> func_177458_a(EnumCreatureType creatureType, BlockPos pos);

	BlockPos func_180513_a(World world, String name, BlockPos pos, boolean findUnexplored);

	void func_180514_a(Chunk chunk, int chunkX, int chunkZ);

	boolean func_193414_a(World world, String name, BlockPos pos);
}
