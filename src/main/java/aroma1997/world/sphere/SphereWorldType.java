/*
 * Defines a world type whose biome provider and chunk generator share one buffered sphere provider
 * per World. That provider is built lazily from getSphereInfo, so subclasses change the layout by
 * overriding it. The instance subscribes itself to the Forge event bus. When a world of this type
 * creates its spawn position, the position comes from WorldProviderSphere using the same sphere
 * data, and the event is cancelled.
 */
package aroma1997.world.sphere;

import aroma1997.world.dimension.BiomeProviderSphere;
import aroma1997.world.dimension.ChunkGeneratorSphere;
import aroma1997.world.dimension.WorldProviderSphere;

import java.util.Map;
import java.util.WeakHashMap;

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
     * Weak World keys let a provider and its chunk cache be dropped once the World is no longer
     * referenced elsewhere.
     */
    private Map<World, ISphereInfoProvider> sphereInfoProvider = new WeakHashMap<>();

    public SphereWorldType() {
        super("biomesphere;");
        // Registering here is what lets createSpawnEvent receive events.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public String func_77128_b() {
        return "generator.aroma1997sdimension:biomesphere";
    }

    protected ISphereInfoProvider getSphereInfo(World world) {
        return new RandomSphereProvider(world.func_72905_C());
    }

    /**
     * Biomes, terrain and spawn all see the same cached sphere lists, because later calls for a
     * world return the stored provider.
     */
    private ISphereInfoProvider getBufferedInfoProvider(World world) {
        ISphereInfoProvider provider = this.sphereInfoProvider.get(world);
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
        ISphereInfoProvider sphereInfo = getBufferedInfoProvider(world);
        // Passes the position from WorldProviderSphere.getSpawnPoint to func_175652_B before
        // building the generator, the same call createSpawnEvent makes.
        world.func_175652_B(WorldProviderSphere.getSpawnPoint(sphereInfo));
        return new ChunkGeneratorSphere(world, sphereInfo);
    }

    @Override
    public int getMinimumSpawnHeight(World world) {
        return 4;
    }

    @SubscribeEvent
    public void createSpawnEvent(WorldEvent.CreateSpawnPosition event) {
        World world = event.getWorld();
        // Compares the type from func_72912_H().func_76067_t() with this instance, so worlds of
        // other types are left untouched.
        if (world.func_72912_H().func_76067_t() == this) {
            System.out.println("Adjusted spawn point.");
            world.func_175652_B(WorldProviderSphere.getSpawnPoint(getBufferedInfoProvider(world)));
            // Cancelling the event stops Forge's default spawn search from replacing the position
            // just set.
            event.setCanceled(true);
        }
    }

}
