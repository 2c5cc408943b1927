// Stand-in for Forge's PopulateChunkEvent (not Forge's code).
package net.minecraftforge.event.terraingen;

import net.minecraft.world.World;
import net.minecraftforge.event.world.WorldEvent;

/**
 * Holds only the world; Forge's also holds the generator, random and chunk coordinates.
 */
public class PopulateChunkEvent extends WorldEvent {

	public PopulateChunkEvent(World world) {
		super(world);
	}

	public static class Pre extends PopulateChunkEvent {

		public Pre(World world) {
			super(world);
		}
	}

	public static class Post extends PopulateChunkEvent {

		public Post(World world) {
			super(world);
		}
	}
}
