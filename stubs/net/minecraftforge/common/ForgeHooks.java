// Stand-in for Forge's ForgeHooks (not Forge's code).
package net.minecraftforge.common;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class ForgeHooks {

	/** What stays in the grid after crafting: no item of the stand-in has a container item, so an empty stack a slot. */
	public static NonNullList<ItemStack> defaultRecipeGetRemainingItems(InventoryCrafting inventory) {
		return NonNullList.func_191197_a(inventory.func_70302_i_(), ItemStack.field_190927_a);
	}
}
