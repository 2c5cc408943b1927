// Stand-in for Forge's ForgeEventFactory (not Forge's code).
package net.minecraftforge.event;

import java.util.Random;

import net.minecraft.world.World;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.terraingen.PopulateChunkEvent;

public class ForgeEventFactory {

	/**
	 * Unlike Forge's, this passes only the world to the event, dropping every other argument.
	 */
	public static void onChunkPopulate(boolean pre, IChunkGenerator generator, World world, Random rand, int chunkX, int chunkZ, boolean hasVillageGenerated) {
		MinecraftForge.EVENT_BUS.post(pre ? new PopulateChunkEvent.Pre(world) : new PopulateChunkEvent.Post(world));
	}
}
