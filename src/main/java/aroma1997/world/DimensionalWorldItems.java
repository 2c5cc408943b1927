/*
 * Keeps the mod's registered block and dimension type in static fields, which stay null until
 * register runs. DimensionalWorld.preInit calls register after the settings have loaded. The
 * dimension type takes the dimensionid read at that moment, together with WorldProviderSphere.
 */
package aroma1997.world;

import aroma1997.world.dimension.WorldProviderSphere;
import aroma1997.world.item.BlockMiningOre;

import net.minecraft.world.DimensionType;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class DimensionalWorldItems
{

    public static BlockMiningOre miningOre;

    public static DimensionType dimensionTypeSphere;

    public static void register()
    {
        miningOre = new BlockMiningOre();
        miningOre.setRegistryName(DimensionalWorld.MODID, "miningore");
        GameRegistry.register(miningOre);
        dimensionTypeSphere = DimensionType.register("Spheres", "_spheres", Config.INSTANCE.dimensionid, WorldProviderSphere.class, false);
    }

}
