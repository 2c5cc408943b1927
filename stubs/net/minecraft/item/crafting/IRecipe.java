// Stand-in for Minecraft's IRecipe (not the game's code): the members that the mod's recipe implements.
package net.minecraft.item.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;

public interface IRecipe {

	boolean func_77569_a(InventoryCrafting inventory, World world);

	ItemStack func_77572_b(InventoryCrafting inventory);

	int func_77570_a();

	ItemStack func_77571_b();

	NonNullList<ItemStack> func_179532_b(InventoryCrafting inventory);
}
