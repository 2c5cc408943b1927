/*
 * A selectable world type that produces sphere worlds in the overworld slot. One buffered sphere
 * provider is kept per world and shared by the biome provider, the chunk generator and spawn
 * placement, so all three see the same spheres. The constructor registers the instance on the
 * Forge event bus so that createSpawnEvent can replace the default spawn search.
 */
package aroma1997.world.sphere.dimension;

import aroma1997.world.sphere.sphereproviders.BufferedSphereProvider;
import aroma1997.world.sphere.sphereproviders.ISphereInfoProvider;
import aroma1997.world.sphere.sphereproviders.RandomSphereProvider;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldType;
import net.minecraft.world.biome.BiomeProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class SphereWorldType extends WorldType {
	/**
	 * Weak keys let an entry go away once nothing else refers to its world.
	 */
	private Map<World, ISphereInfoProvider> sphereInfoProvider = new WeakHashMap<>();

	public SphereWorldType() {
		super("biomesphere;");
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public String func_77128_b()
	{
		return "generator.aroma1997sdimension:biomesphere";
	}

	/**
	 * Subclasses can override this to choose the sphere layout; the result gets wrapped in a
	 * buffer before use.
	 */
	protected ISphereInfoProvider getSphereInfo(World world) {
		return new RandomSphereProvider(world.func_72905_C());
	}

	private ISphereInfoProvider getBufferedInfoProvider(World world) {
		ISphereInfoProvider provider = sphereInfoProvider.get(world);
		if (provider == null) {
			provider = new BufferedSphereProvider(getSphereInfo(world));
			sphereInfoProvider.put(world, provider);
		}

		return provider;
	}

	@Override
	public BiomeProvider getBiomeProvider(World world) {
		return new BiomeProviderSphere(getBufferedInfoProvider(world));
	}

	@Override
	public IChunkGenerator getChunkGenerator(World world, String generatorOptions) {
		// The world's own setting, passed as the third argument, decides whether structure
		// generators are created.
		return new ChunkGeneratorSphere(world, getBufferedInfoProvider(world), world.func_72912_H().func_76089_r());
	}

	@Override
	public int getMinimumSpawnHeight(World world) {
		return 4;
	}

	@SubscribeEvent
	public void createSpawnEvent(WorldEvent.CreateSpawnPosition event) {
		World world = event.getWorld();
		// Only worlds of this type are changed; the event is cancelled after the spawn is set so
		// the default search does not run.
		if (world.func_72912_H().func_76067_t() == this) {
			world.func_175652_B(WorldProviderSphere.getSpawnPoint(getBufferedInfoProvider(world), BlockPos.field_177992_a));
			event.setCanceled(true);
		}
	}
}
