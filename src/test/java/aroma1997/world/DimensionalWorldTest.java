/*
 * Checks the mod as a whole after TestGame has started it: the settings and worldgen files
 * written, the world type, dimension, block and recipe registered, the spawn and the void of both
 * world kinds, ore population, the mining ore's drops, and the help book recipe. Each test depends
 * on TestGame's static block having run preInit and init once. Every world the tests build uses
 * seed 42, so spawns and population can be compared across worlds. The private helpers load chunks
 * and count ore, check one drop, build tagged books and fill a crafting grid.
 */
package aroma1997.world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import aroma1997.world.dimension.WorldProviderSphere;
import aroma1997.world.sphere.Sphere;
import aroma1997.world.sphere.SphereWorldType;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Random;
import java.util.Scanner;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFalling;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Biomes;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldType;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.common.DimensionManager;

import org.junit.Test;

/**
 * The mod's parts, each run through the mod as TestGame loads it.
 */
public class DimensionalWorldTest
{

    /**
     * Reading TestGame.CONFIG here runs TestGame's static block, which loads the mod before any
     * test runs.
     */
    private static final File CONFIG = TestGame.CONFIG;

    @Test
    public void startWritesTheSettingsAndRegistersTheModsParts() throws IOException
    {
        // The text is matched as Config.load's pretty printer writes it, with a space after the
        // colon.
        assertTrue(read(new File(CONFIG, "aroma1997sdimension.json")).contains("\"sphereMaxSize\": 40"));
        String worldgen = read(new File(CONFIG, "worldgen.json"));
        // "test" is TestGame's own entry and "clayOre" is one of the defaults, so the file keeps
        // the given entry and gains the missing defaults.
        assertTrue(worldgen.contains("\"test\"") && worldgen.contains("\"clayOre\""));
        WorldType type = WorldType.func_77130_a("biomesphere;");
        assertTrue(type instanceof SphereWorldType);
        try (InputStream lang = DimensionalWorld.class.getResourceAsStream("/assets/aroma1997sdimension/lang/en_us.lang"))
        {
            // The language file's first entry must be keyed by the world type's func_77128_b
            // value; the \A delimiter makes the Scanner read the whole stream as one token.
            assertTrue(new Scanner(lang, "UTF-8").useDelimiter("\\A").next().startsWith(type.func_77128_b() + "="));
        }
        assertTrue(DimensionManager.createProviderFor(Config.INSTANCE.dimensionid) instanceof WorldProviderSphere);
        assertSame(DimensionalWorldItems.miningOre, Block.func_149684_b("aroma1997sdimension:miningore"));
        assertTrue(CraftingManager.field_77597_b.stream().anyMatch(recipe -> recipe instanceof CraftingBook));
    }

    @Test
    public void sphereWorldTypeSpawnsOnTheGroundOfAnAllowedSphereInAVoid()
    {
        World world = TestGame.sphereWorldType();
        BlockPos spawn = world.func_175694_M();
        Biome biome = world.func_180494_b(spawn);
        assertTrue(BiomeProvider.allowedBiomes.contains(biome));
        assertSame(Blocks.field_150350_a, world.func_180495_p(spawn).func_177230_c());
        assertSame(biome.field_76752_A, world.func_180495_p(spawn.func_177977_b()));
        assertSame(Blocks.field_150348_b, world.func_180495_p(spawn.func_177982_a(0, -5, 0)).func_177230_c());

        // Steps east 8 blocks at a time from the spawn until func_189649_b gives 0 for the column,
        // then expects Biomes.field_185440_P there.
        BlockPos outside = spawn;
        while (world.func_189649_b(outside.func_177958_n(), outside.func_177952_p()) > 0)
        {
            outside = outside.func_177982_a(8, 0, 0);
        }
        assertSame(Biomes.field_185440_P, world.func_180494_b(outside));

        IChunkGenerator generator = world.func_72912_H().func_76067_t().getChunkGenerator(world, "");
        for (EnumCreatureType creatureType : EnumCreatureType.values())
        {
            // For each creature type, the spawn list at the spawn must be non-empty exactly when
            // Config.INSTANCE.mobsToSpawn holds that type, which by default is CREATURE, AMBIENT
            // and WATER_CREATURE.
            assertEquals(Config.INSTANCE.mobsToSpawn.contains(creatureType), !generator.func_177458_a(creatureType, spawn).isEmpty());
        }
    }

    @Test
    public void sphereDimensionSpawnsOnASphereWellInsideWhichPlayersMaySpawn()
    {
        WorldProviderSphere provider = (WorldProviderSphere) TestGame.sphereDimension(false).field_73011_w;
        BlockPos spawn = provider.getSpawnPoint();
        // The dimension and the world type must give the same spawn for the same seed 42.
        assertEquals(TestGame.sphereWorldType().func_175694_M(), spawn);
        Sphere sphere = provider.getInfluencedSpheres(new ChunkPos(spawn)).stream().filter(s -> s.getCenter().equals(spawn)).findAny().get();
        assertTrue(BiomeProvider.allowedBiomes.contains(sphere.getBiome()));
        // This sets the edge of func_76566_a at radius - 3 east of the center. For a radius of 20,
        // it must be true at x + 17 and false at x + 18.
        assertTrue(provider.func_76566_a(spawn.func_177958_n() + sphere.getRadius() - 3, spawn.func_177952_p()));
        assertFalse(provider.func_76566_a(spawn.func_177958_n() + sphere.getRadius() - 2, spawn.func_177952_p()));

        WorldProviderSphere client = (WorldProviderSphere) TestGame.sphereDimension(true).field_73011_w;
        // A world made with remote true must see no spheres in the spawn chunk.
        assertTrue(client.getInfluencedSpheres(new ChunkPos(spawn)).isEmpty());
    }

    @Test
    public void configuredOreGenRunsInTheSphereDimensionOnly()
    {
        // TestGame's "test" oreGen entry must place the mining ore in the dimension but not in the
        // world type's overworld.
        assertTrue(populateAndCountOre(TestGame.sphereDimension(false)) > 0);
        assertEquals(0, populateAndCountOre(TestGame.sphereWorldType()));
        // Sand and gravel fall as entities again once population is over.
        assertFalse(BlockFalling.field_149832_M);
    }

    @Test
    public void miningOreDropsOneSlimeBallOrFourClayBalls()
    {
        assertDrop(0, Items.field_151123_aH, 1);
        assertDrop(1, Items.field_151119_aD, 4);
    }

    @Test
    public void exactlyOneTaggedWrittenBookCraftsTheHelpBook()
    {
        // Only a grid holding exactly one written book tagged "DimensionalWorld" gives a result.
        // An empty grid, an untagged book, a wrong id, two books, or a book plus another item must
        // each give the empty stack.
        ItemStack tagged = writtenBook("DimensionalWorld");
        ItemStack crafted = craft(tagged);
        assertSame(Items.field_151164_bB, crafted.func_77973_b());
        assertEquals(DimensionalWorld.getHelpBook().func_77978_p().func_74779_i("title"), crafted.func_77978_p().func_74779_i("title"));
        assertEquals("DimensionalWorld", crafted.func_77978_p().func_74779_i("id"));

        assertTrue(craft().func_190926_b());
        assertTrue(craft(new ItemStack(Items.field_151164_bB)).func_190926_b());
        assertTrue(craft(writtenBook("SomethingElse")).func_190926_b());
        assertTrue(craft(tagged, writtenBook("DimensionalWorld")).func_190926_b());
        assertTrue(craft(tagged, new ItemStack(Items.field_151123_aH)).func_190926_b());
    }

    private static int populateAndCountOre(World world)
    {
        ChunkPos spawn = new ChunkPos(world.field_73011_w.getSpawnPoint());
        // 4x4 chunks, of which the game populates the 3x3 whose neighbours to the east and south exist.
        for (int i = 0; i < 16; i++)
        {
            // i % 4 and i / 4 give x and z offsets -1..2 from the spawn chunk; for example, i = 6
            // loads (spawn x + 1, spawn z + 0).
            world.func_72964_e(spawn.field_77276_a - 1 + i % 4, spawn.field_77275_b - 1 + i / 4);
        }
        int ores = 0;
        // i / 65536 picks one of the 3 by 3 chunks, with x offset (i / 65536) % 3 - 1 and z offset
        // (i / 65536) / 3 - 1. The low 16 bits give the position: i & 15, i >> 8 & 255, i >> 4 &
        // 15. For example, i = 4 * 65536 + 0x0510 is the spawn chunk at 0, 5, 1.
        for (int i = 0; i < 9 * 65536; i++)
        {
            IBlockState state = world.func_72964_e(spawn.field_77276_a - 1 + i / 65536 % 3, spawn.field_77275_b - 1 + i / 65536 / 3).func_186032_a(i & 15, i >> 8 & 255, i >> 4 & 15);
            ores += state.func_177230_c() == DimensionalWorldItems.miningOre ? 1 : 0;
        }
        return ores;
    }

    private static void assertDrop(int meta, Item item, int count)
    {
        IBlockState state = DimensionalWorldItems.miningOre.func_176203_a(meta);
        NonNullList<ItemStack> drops = NonNullList.func_191196_a();
        // Passes a null world, the origin and 3 as the last argument; the drop must come out as
        // exactly one stack.
        DimensionalWorldItems.miningOre.getDrops(drops, null, BlockPos.field_177992_a, state, 3);
        assertEquals(1, drops.size());
        assertSame(item, drops.get(0).func_77973_b());
        assertEquals(count, drops.get(0).func_190916_E());
        // func_180660_a and func_180651_a must agree with the item and damage that getDrops gave.
        assertSame(item, DimensionalWorldItems.miningOre.func_180660_a(state, new Random(), 0));
        assertEquals(drops.get(0).func_77952_i(), DimensionalWorldItems.miningOre.func_180651_a(state));
    }

    private static ItemStack writtenBook(String id)
    {
        ItemStack book = new ItemStack(Items.field_151164_bB);
        // A fresh compound is set first so that the id can be written into the tag the method
        // returns.
        book.func_77982_d(new NBTTagCompound());
        book.func_77978_p().func_74778_a("id", id);
        return book;
    }

    private static ItemStack craft(ItemStack... stacks)
    {
        InventoryCrafting grid = new InventoryCrafting(3, 3);
        for (int i = 0; i < stacks.length; i++)
        {
            // Slot 8 - 3 * i puts the first stack in slot 8, the second in 5 and the third in 2.
            grid.func_70299_a(8 - 3 * i, stacks[i]);
        }
        return CraftingManager.func_82787_a(grid, null);
    }

    private static String read(File file) throws IOException
    {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

}
