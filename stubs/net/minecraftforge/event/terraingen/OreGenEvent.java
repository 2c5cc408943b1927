// Stand-in for Forge's OreGenEvent (not Forge's code).
package net.minecraftforge.event.terraingen;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * Forge's GenerateMinable subclass, with its event type and result, has no counterpart in this
 * stub.
 */
public class OreGenEvent extends Event {

	private final World world;
	private final Random rand;
	private final BlockPos pos;

	public OreGenEvent(World world, Random rand, BlockPos pos) {
		this.world = world;
		this.rand = rand;
		this.pos = pos;
	}

	public World getWorld() {
		return world;
	}

	public Random getRand() {
		return rand;
	}

	public BlockPos getPos() {
		return pos;
	}

	public static class Pre extends OreGenEvent {

		public Pre(World world, Random rand, BlockPos pos) {
			super(world, rand, pos);
		}
	}

	public static class Post extends OreGenEvent {

		public Post(World world, Random rand, BlockPos pos) {
			super(world, rand, pos);
		}
	}
}
