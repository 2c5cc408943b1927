/*
 * Holds the mod's settings in one shared object, INSTANCE, whose public fields keep their defaults
 * until load replaces them from the JSON settings file in the config folder. load has Gson fill
 * this same object through an instance creator that returns it, then writes the whole object back,
 * so the file ends up holding every non-transient field. additionalWorldGens is transient, so Gson
 * neither reads nor writes it; DimensionalWorld.preInit sets it afterwards. getStateFromString
 * turns a block name, with an optional metadata number, into a block state.
 */
package aroma1997.world;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.world.gen.feature.WorldGenerator;

public class Config
{

    public static final Config INSTANCE = new Config();

    /**
     * DimensionalWorldItems.register and DimensionalWorld.init both read dimensionid, so load must
     * run before either of them.
     */
    public int dimensionid = 16;
    /**
     * The creature types that may spawn in sphere chunks.
     */
    public Set<EnumCreatureType> mobsToSpawn = EnumSet.of(EnumCreatureType.CREATURE, EnumCreatureType.AMBIENT, EnumCreatureType.WATER_CREATURE);
    public int worldHeight = 255;
    public float sphereSpawnRate = 0.8F;
    public int sphereMinHeight = 40;
    public int sphereMaxHeight = 120;
    public int sphereMinSize = 10;
    public int sphereMaxSize = 40;
    /**
     * Read from worldgen.json, not from the settings file.
     */
    public transient List<WorldGenerator> additionalWorldGens = Collections.emptyList();

    /**
     * Reads the settings file in the config folder and writes it back with the defaults of what it lacks.
     */
    public void load(File configFolder)
    {
        File file = new File(configFolder, DimensionalWorld.MODID + ".json");
        // Because the instance creator returns this object, Gson sets only the fields the file
        // names and leaves the others at their current values; the write below then adds those
        // values to the file.
        Gson gson = new GsonBuilder().setPrettyPrinting().registerTypeAdapter(Config.class, (InstanceCreator<Config>) type -> this).create();
        try
        {
            // With no file, nothing is read and the defaults are written. An IOException from the
            // read or the write comes out as UncheckedIOException.
            if (file.exists())
            {
                try (Reader reader = new FileReader(file))
                {
                    gson.fromJson(reader, Config.class);
                }
            }
            // The write happens after every read too, so the file is always rewritten in Gson's
            // pretty-printed layout.
            try (Writer writer = new FileWriter(file))
            {
                gson.toJson(this, writer);
            }
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * "modid:name" or "modid:name:meta" to the block state, from the block registry.
     */
    public static IBlockState getStateFromString(String string)
    {
        // "minecraft:wool:3" has three parts, so "minecraft:wool" is looked up with meta 3.
        // "minecraft:stone" has two parts, so the whole string is looked up with meta 0. A third
        // part that is not a number throws NumberFormatException.
        String[] parts = string.split(":");
        Block block = Block.func_149684_b(parts.length > 2 ? parts[0] + ":" + parts[1] : string);
        if (block == null)
        {
            // The message carries the full string, meta included.
            throw new IllegalArgumentException("Unknown block: " + string);
        }
        return block.func_176203_a(parts.length > 2 ? Integer.parseInt(parts[2]) : 0);
    }

}
