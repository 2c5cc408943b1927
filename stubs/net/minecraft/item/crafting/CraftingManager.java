// Stand-in for Minecraft 1.12.2's CraftingManager (not the game's code): the registered recipes, consulted when crafting.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class CraftingManager {

	public static final List<IRecipe> field_77597_b = new ArrayList<>();

	/** The result of the first recipe that matches the grid, or the empty stack. */
	public static ItemStack func_82787_a(InventoryCrafting inventory, World world) {
		for (IRecipe recipe : field_77597_b)
			if (recipe.func_77569_a(inventory, world))
				return recipe.func_77572_b(inventory);
		return ItemStack.field_190927_a;
	}
}
