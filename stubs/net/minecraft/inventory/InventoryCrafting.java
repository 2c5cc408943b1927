// Stand-in for Minecraft 1.12.2's InventoryCrafting (not the game's code): a crafting grid, empty stacks in empty slots.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class InventoryCrafting {

	private final NonNullList<ItemStack> stacks;

	public InventoryCrafting(int width, int height) {
		stacks = NonNullList.func_191197_a(width * height, ItemStack.field_190927_a);
	}

	public int func_70302_i_() {
		return stacks.size();
	}

	public ItemStack func_70301_a(int slot) {
		return stacks.get(slot);
	}

	public void func_70299_a(int slot, ItemStack stack) {
		stacks.set(slot, stack);
	}
}
