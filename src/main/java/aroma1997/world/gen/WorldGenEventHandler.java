/*
 * Event listener that, after Forge's ore generation for a chunk, runs each generator from
 * Config.INSTANCE.additionalWorldGens in list order, but only in the dimension whose id is
 * Config.INSTANCE.dimensionid.
 */
package aroma1997.world.gen;

import aroma1997.world.Config;

import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.terraingen.OreGenEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class WorldGenEventHandler {

    /**
     * Constructing an instance registers it on both the terrain and ore generation buses, so each
     * new instance adds another listener.
     */
    public WorldGenEventHandler() {
        MinecraftForge.TERRAIN_GEN_BUS.register(this);
        MinecraftForge.ORE_GEN_BUS.register(this);
    }

    @SubscribeEvent(priority = EventPriority.LOW)
    public void oreGenPost(OreGenEvent.Post event) {
        if (event.getWorld().field_73011_w.getDimension() != Config.INSTANCE.dimensionid) {
            return;
        }
        for (WorldGenerator gen : Config.INSTANCE.additionalWorldGens) {
            gen.func_180709_b(event.getWorld(), event.getRand(), event.getPos());
        }
    }
}
