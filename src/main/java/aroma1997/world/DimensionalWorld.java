/*
 * Serves as the mod's entry class: the loader calls preInit and then init. preInit loads the
 * settings, registers the block and the dimension type, then reads worldgen.json into
 * Config.INSTANCE. init creates the world type and the event handler, registers the dimension
 * under the configured id and adds the CraftingBook recipe. That order is needed because init
 * registers the dimension with the type that preInit stored in DimensionalWorldItems. getHelpBook
 * builds a fresh tagged written book on each call.
 */
package aroma1997.world;

import aroma1997.world.gen.WorldGenConfig;
import aroma1997.world.gen.WorldGenEventHandler;
import aroma1997.world.sphere.SphereWorldType;

import java.io.File;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

@Mod(modid = DimensionalWorld.MODID, name = "DimensionalWorld")
public class DimensionalWorld
{

    /**
     * MODID names the settings file (MODID + ".json") and the registry domain of the mining ore
     * block.
     */
    public static final String MODID = "aroma1997sdimension";

    /**
     * Each string becomes one page of the help book, in array order.
     */
    private static final String[] HELP_PAGES = {
        "The world type Biome Spheres makes a world of floating spheres of ground in a void, one biome each. You start on the middle of a sphere.",
        "The sphere dimension has the same kind of terrain. Its id is dimensionid in the mod's settings file, beside the settings of the spheres' number, height and size.",
        "worldgen.json in the config folder adds generators to the sphere dimension, run in its order: oreGen, oreReplace, lakes and grass. \"enabled\": false turns one off."
    };

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event)
    {
        File configFolder = event.getModConfigurationDirectory();
        Config.INSTANCE.load(configFolder);
        // This must come after Config.INSTANCE.load, since register reads dimensionid for the
        // dimension type.
        DimensionalWorldItems.register();
        // After the block, which the default entries name.
        Config.INSTANCE.additionalWorldGens = WorldGenConfig.loadAdditionalWorldGen(new File(configFolder, "worldgen.json"));
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event)
    {
        // Neither new object is kept here; the tests find the world type afterwards through
        // WorldType.func_77130_a("biomesphere;").
        new SphereWorldType();
        new WorldGenEventHandler();
        DimensionManager.registerDimension(Config.INSTANCE.dimensionid, DimensionalWorldItems.dimensionTypeSphere);
        GameRegistry.addRecipe(new CraftingBook());
    }

    /**
     * A new written book with the help text, tagged so that CraftingBook knows it.
     */
    public static ItemStack getHelpBook()
    {
        // The "id" tag is what the tests vary: a written book with id "DimensionalWorld" crafts,
        // while one with another id does not.
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74778_a("id", "DimensionalWorld");
        tag.func_74778_a("title", "DimensionalWorld");
        tag.func_74778_a("author", "DimensionalWorld");
        NBTTagList pages = new NBTTagList();
        for (String page : HELP_PAGES)
        {
            pages.func_74742_a(new NBTTagString(page));
        }
        tag.func_74782_a("pages", pages);
        ItemStack book = new ItemStack(Items.field_151164_bB);
        // The compound built above becomes the stack's tag, holding id, title, author and the
        // pages list.
        book.func_77982_d(tag);
        return book;
    }

}
