/*
 * Starts the mod once per test run in a static block and builds worlds for the tests. The block
 * first makes a config folder under target and writes worldgen.json into it, then calls preInit
 * and init in the loader's order. The file has to exist before preInit, because preInit reads
 * worldgen.json from that same folder. Any test that reads CONFIG or calls a factory method
 * triggers this block first, so every world built through this class sees a loaded mod.
 */
package aroma1997.world;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import net.minecraft.world.World;
import net.minecraft.world.WorldType;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/**
 * Loads the mod once for all tests, as the game does, with a worldgen.json of one oreGen entry that places much sticky
 * ore; and makes worlds with seed 42.
 */
public final class TestGame
{

    public static final File CONFIG;

    static
    {
        try
        {
            // createDirectories makes target if it is missing. Each run gets a new temporary
            // folder, so the settings file is written from defaults.
            CONFIG = Files.createTempDirectory(Files.createDirectories(Paths.get("target")), "config").toFile();
            Files.write(new File(CONFIG, "worldgen.json").toPath(), ("[{\"type\": \"oreGen\", \"identifier\": \"test\", \"ore\": \"aroma1997sdimension:miningore:0\","
                    + " \"minHeight\": 0, \"maxHeight\": 255, \"amount\": 60, \"size\": 8}]").getBytes(StandardCharsets.UTF_8));
        }
        catch (IOException e)
        {
            // A failed folder or file write aborts the class's static initialization, and every
            // test that touches TestGame then fails.
            throw new UncheckedIOException(e);
        }
        DimensionalWorld mod = new DimensionalWorld();
        mod.preInit(new FMLPreInitializationEvent(CONFIG));
        mod.init(new FMLInitializationEvent());
    }

    /**
     * Each call returns a new world; seed 42 makes its spawn equal to that of the world from
     * sphereDimension.
     */
    public static World sphereWorldType()
    {
        return new World(new WorldInfo(42, WorldType.func_77130_a("biomesphere;")), 0, false);
    }

    /**
     * remote goes to World as its third argument; DimensionalWorldTest expects a world made with
     * true to report no spheres.
     */
    public static World sphereDimension(boolean remote)
    {
        return new World(new WorldInfo(42, null), Config.INSTANCE.dimensionid, remote);
    }

}
