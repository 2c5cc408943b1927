// Stand-in for Minecraft 1.12.2's Biomes (not the game's code): a few biomes, registered in this order.
package net.minecraft.init;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.BiomeDictionary;

public class Biomes {

	public static final Biome field_180279_ad = new Biome("Ocean");
	public static final Biome field_76772_c = new Biome("Plains");
	public static final Biome field_76769_d = new Biome("Desert");
	public static final Biome field_76767_f = new Biome("Forest");
	public static final Biome field_76778_j = new Biome("Hell");
	public static final Biome field_76779_k = new Biome("Sky");
	public static final Biome field_185440_P = new Biome("Void") {

		@Override
		public void func_180624_a(World world, Random rand, BlockPos pos) {}

	};

	static {
		field_76769_d.field_76752_A = field_76769_d.field_76753_B = Blocks.field_150354_m.func_176223_P();
		// Forge also tags Hell HOT and DRY, and Sky COLD and DRY; this stub gives only these
		// types.
		BiomeDictionary.addTypes(field_76778_j, BiomeDictionary.Type.NETHER);
		BiomeDictionary.addTypes(field_76779_k, BiomeDictionary.Type.END);
	}
}
