// Stand-in for Minecraft 1.12.2's Blocks (not the game's code): only the blocks that the mod and the stand-in use.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class Blocks {

	public static final Block field_150350_a = register("air");
	public static final Block field_150348_b = register("stone");
	public static final Block field_150357_h = register("bedrock");
	public static final Block field_150349_c = register("grass");
	public static final Block field_150346_d = register("dirt");
	public static final Block field_150354_m = register("sand");
	public static final Block field_150355_j = register("water");
	public static final Block field_150329_H = register("tallgrass");

	private static Block register(String name) {
		return GameRegistry.register(new Block(Material.field_151576_e).setRegistryName("minecraft", name));
	}
}
