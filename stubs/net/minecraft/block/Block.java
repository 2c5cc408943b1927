// Stand-in for Minecraft 1.12.2's Block with Forge's additions (not the game's code): states by metadata, drops, the registry by name.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class Block {

	/** The blocks by registry name ("modid:name"). */
	public static final Map<String, Block> field_149771_c = new HashMap<>();

	static {
		// The game registers its blocks at start-up; the stand-in does so when Block is first used.
		Block unused = Blocks.field_150350_a;
	}

	/** The states by metadata; the first is the default state. */
	protected final List<IBlockState> states = new ArrayList<>();
	private String registryName;

	public Block(Material material) {
		states.add(new IBlockState(this, null));
	}

	public static Block func_149684_b(String name) {
		return field_149771_c.get(name);
	}

	public Block setRegistryName(String modid, String name) {
		registryName = modid + ":" + name;
		return this;
	}

	public String getRegistryName() {
		return registryName;
	}

	public IBlockState func_176223_P() {
		return states.get(0);
	}

	public IBlockState func_176203_a(int meta) {
		return meta >= 0 && meta < states.size() ? states.get(meta) : func_176223_P();
	}

	/** The stand-in's blocks have no item form. */
	public Item func_180660_a(IBlockState state, Random rand, int fortune) {
		return null;
	}

	public int func_180651_a(IBlockState state) {
		return 0;
	}

	public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
		Item item = func_180660_a(state, new Random(), fortune);
		if (item != null)
			drops.add(new ItemStack(item, 1, func_180651_a(state)));
	}
}
