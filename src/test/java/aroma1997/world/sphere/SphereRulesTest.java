/*
 * Checks the sphere classes with hand-built inputs. ChunkGeneratorSphere and BiomeProviderSphere
 * get fixed spheres through lambda providers. RandomSphereProvider and RegularSphereProvider are
 * built with seed 42, BufferedSphereProvider is checked for caching, and WorldProviderSphere for
 * its spawn choice. A provider here is a lambda from a ChunkPos to a list of spheres. spheresAt
 * builds one that reports each given sphere only in the chunk holding its center.
 */
package aroma1997.world.sphere;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import aroma1997.world.Config;
import aroma1997.world.TestGame;
import aroma1997.world.dimension.BiomeProviderSphere;
import aroma1997.world.dimension.ChunkGeneratorSphere;
import aroma1997.world.dimension.WorldProviderSphere;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import net.minecraft.block.Block;
import net.minecraft.init.Biomes;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.ChunkPrimer;

import org.junit.Test;

public class SphereRulesTest {

	@Test
	public void generatorFillsASphereBelowItsCenterAcrossChunks() {
		// Center (12, 64, 8) with radius 6: stone at y 63, air at 64, stone at 59 (5 below) and
		// air at 58 (6 below). In chunk (1, 0), local x 1 is block 17, 5 from the center, and
		// holds stone at y 63. Local x 2 is block 18, 6 away, and holds air.
		Sphere sphere = new Sphere(new BlockPos(12, 64, 8), 6, Biomes.field_76772_c);
		ChunkGeneratorSphere generator = new ChunkGeneratorSphere(TestGame.sphereDimension(false), pos -> Collections.singletonList(sphere));
		ChunkPrimer primer = new ChunkPrimer();
		generator.setBlocksInChunk(0, 0, primer);
		assertBlock(Blocks.field_150348_b, primer, 12, 63, 8);
		assertBlock(Blocks.field_150350_a, primer, 12, 64, 8);
		assertBlock(Blocks.field_150348_b, primer, 12, 59, 8);
		assertBlock(Blocks.field_150350_a, primer, 12, 58, 8);
		ChunkPrimer east = new ChunkPrimer();
		generator.setBlocksInChunk(1, 0, east);
		assertBlock(Blocks.field_150348_b, east, 1, 63, 8);
		assertBlock(Blocks.field_150350_a, east, 2, 63, 8);
	}

	@Test
	public void boxHoldsBothCorners() {
		Set<BlockPos> box = new HashSet<>();
		// The corners span 2 x values, 3 y values and 1 z value, so the box has 6 positions.
		SphereHelper.iteratePositions(new BlockPos(-1, 0, 2), new BlockPos(0, 2, 2)).forEachRemaining(box::add);
		assertEquals(6, box.size());
		assertTrue(box.contains(new BlockPos(-1, 0, 2)) && box.contains(new BlockPos(0, 2, 2)));
	}

	@Test
	public void biomeAreaEndsAtItsFarCorner() {
		// The first sphere reaches only the column just past the area; the second covers only (2, 5).
		Biome forest = Biomes.field_76767_f;
		BiomeProviderSphere provider = new BiomeProviderSphere(pos -> Arrays.asList(new Sphere(new BlockPos(20, 64, 0), 5, forest), new Sphere(new BlockPos(2, 64, 5), 1, forest)));
		Biome[] biomes = provider.func_76931_a(null, 0, 0, 16, 16, false);
		// Entries are indexed z * 16 + x, so (2, 5) is entry 82; every other entry must be
		// Biomes.field_185440_P.
		for (int i = 0; i < biomes.length; i++)
			assertSame("entry " + i, i == 5 * 16 + 2 ? forest : Biomes.field_185440_P, biomes[i]);
	}

	@Test
	public void randomSpheresSitInTheLowestSeedChunkOfTheirAreaWithinTheSettings() {
		// Scans chunks -15..15 on both axes with seed 42. Each sphere must be centered in the
		// chunk that returns it, with height within sphereMinHeight..sphereMaxHeight (40..120 by
		// default) and radius within sphereMinSize..sphereMaxSize (10..40).
		RandomSphereProvider provider = new RandomSphereProvider(42);
		List<ChunkPos> sphereChunks = new ArrayList<>();
		for (int i = 0; i < 31 * 31; i++) {
			ChunkPos pos = new ChunkPos(i % 31 - 15, i / 31 - 15);
			Sphere sphere = provider.getSphere(pos);
			if (sphere != null) {
				sphereChunks.add(pos);
				assertEquals(pos, new ChunkPos(sphere.getCenter()));
				int y = sphere.getCenter().func_177956_o();
				assertTrue(y >= Config.INSTANCE.sphereMinHeight && y <= Config.INSTANCE.sphereMaxHeight);
				assertTrue(sphere.getRadius() >= Config.INSTANCE.sphereMinSize && sphere.getRadius() <= Config.INSTANCE.sphereMaxSize);
				assertTrue(BiomeProviderSphere.isBiomeOK(sphere.getBiome()));
			}
		}
		// More than 10 spheres must appear, and two sphere chunks must differ by more than 2 in x
		// or in z. For example, (0, 0) with (2, 2) would fail, while (0, 0) with (3, 0) would
		// pass.
		assertTrue(sphereChunks.size() > 10);
		// a == b compares references, so only a chunk paired with itself is skipped.
		for (ChunkPos a : sphereChunks)
			for (ChunkPos b : sphereChunks)
				assertTrue(a == b || Math.max(Math.abs(a.field_77276_a - b.field_77276_a), Math.abs(a.field_77275_b - b.field_77275_b)) > 2);
		// A sphere is seen from every chunk it may reach.
		assertTrue(provider.getInfluencedSpheres(new ChunkPos(sphereChunks.get(0).field_77276_a + 2, sphereChunks.get(0).field_77275_b - 2)).stream()
				.anyMatch(sphere -> new ChunkPos(sphere.getCenter()).equals(sphereChunks.get(0))));
	}

	@Test
	public void regularSpheresSitOnChunksAtMultiplesOfFour() {
		RegularSphereProvider provider = new RegularSphereProvider(42);
		// Negative coordinates count too: -8 is a multiple of four, while a 2 in z or a 1 in x
		// rules the chunk out.
		assertTrue(provider.isChunkCandidateForSphere(new ChunkPos(-8, 4)));
		assertFalse(provider.isChunkCandidateForSphere(new ChunkPos(-8, 2)));
		assertFalse(provider.isChunkCandidateForSphere(new ChunkPos(1, 0)));
	}

	@Test
	public void bufferAsksItsDelegateOncePerHeldChunk() {
		AtomicInteger asked = new AtomicInteger();
		// The delegate counts its calls. Asking twice for chunk (3, 4), the second time with a new
		// but equal ChunkPos, must reach it only once. Chunk (4, 3) is a different chunk, so it
		// asks again.
		BufferedSphereProvider buffered = new BufferedSphereProvider(pos -> {
			asked.incrementAndGet();
			return Collections.emptyList();
		});
		ChunkPos held = new ChunkPos(3, 4);
		buffered.getInfluencedSpheres(held);
		buffered.getInfluencedSpheres(new ChunkPos(3, 4));
		assertEquals(1, asked.get());
		buffered.getInfluencedSpheres(new ChunkPos(4, 3));
		assertEquals(2, asked.get());
	}

	@Test
	public void spawnIsTheAllowedCenterNearestAboveTheOriginInTheFirstRingWithOne() {
		// The spheres lie in chunks (0, 0), (1, 0), (-1, -1) and (2, 0) in declaration order. The
		// desert sphere is not chosen in any of the three cases. A ring-1 sphere wins over the
		// ring-2 one, though (32, 0) is nearer the origin than (31, 15). Of the two ring-1
		// spheres, the one nearer the origin wins.
		Sphere desertInRing0 = new Sphere(new BlockPos(8, 100, 8), 10, Biomes.field_76769_d);
		Sphere farInRing1 = new Sphere(new BlockPos(31, 40, 15), 10, Biomes.field_76767_f);
		Sphere nearInRing1 = new Sphere(new BlockPos(-3, 90, -3), 10, Biomes.field_76772_c);
		Sphere nearerInRing2 = new Sphere(new BlockPos(32, 100, 0), 10, Biomes.field_76772_c);
		assertEquals(farInRing1.getCenter(), WorldProviderSphere.getSpawnPoint(spheresAt(desertInRing0, farInRing1, nearerInRing2)));
		assertEquals(nearInRing1.getCenter(), WorldProviderSphere.getSpawnPoint(spheresAt(desertInRing0, farInRing1, nearInRing1, nearerInRing2)));
		// With only the desert sphere given, the result is (0, 100, 0), not that sphere's center.
		assertEquals(new BlockPos(0, 100, 0), WorldProviderSphere.getSpawnPoint(spheresAt(desertInRing0)));
	}

	private static ISphereInfoProvider spheresAt(Sphere... spheres) {
		// A sphere is reported only for the chunk holding its center, not for the other chunks it
		// reaches.
		return pos -> Arrays.stream(spheres).filter(sphere -> new ChunkPos(sphere.getCenter()).equals(pos)).collect(Collectors.toList());
	}

	private static void assertBlock(Block block, ChunkPrimer primer, int x, int y, int z) {
		// The failure message names the checked position.
		assertSame(x + "," + y + "," + z, block, primer.func_177856_a(x, y, z).func_177230_c());
	}

}
