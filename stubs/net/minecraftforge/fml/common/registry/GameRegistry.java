// Stand-in for FML's GameRegistry (not Forge's code): block and recipe registration.
package net.minecraftforge.fml.common.registry;

import net.minecraft.block.Block;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;

public class GameRegistry {

	public static <T extends Block> T register(T block) {
		Block.field_149771_c.put(block.getRegistryName(), block);
		return block;
	}

	public static void addRecipe(IRecipe recipe) {
		CraftingManager.field_77597_b.add(recipe);
	}
}
