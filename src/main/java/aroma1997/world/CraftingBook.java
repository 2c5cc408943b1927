/*
 * A crafting recipe that accepts exactly one written book whose "id" string equals
 * "DimensionalWorld" and yields the book from DimensionalWorld.getHelpBook(). Matching reuses the
 * result scan, so a null result means no match.
 */
package aroma1997.world;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemWrittenBook;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;

public class CraftingBook implements IRecipe
{

    @Override
    public boolean func_77569_a(InventoryCrafting inventory, World world)
    {
        // Using the same scan as func_77572_b keeps matching and output in agreement.
        return func_77572_b(inventory) != null;
    }

    @Override
    public ItemStack func_77572_b(InventoryCrafting inventory)
    {
        // Holds the first qualifying book; finding a second one rejects the grid.
        ItemStack item = null;
        for (int i = 0; i < inventory.func_70302_i_(); i++)
        {
            ItemStack stack = inventory.func_70301_a(i);

            // empty slots hold an empty stack rather than null
            if (stack != null && !stack.func_190926_b())
            {
                // Any non-empty slot that is not a written book rejects the whole grid, so nothing
                // else may sit beside the book.
                if (!(stack.func_77973_b() instanceof ItemWrittenBook))
                {
                    return null;
                }

                if (stack.func_77978_p() == null)
                {
                    return null;
                }

                if (!stack.func_77978_p().func_74779_i("id").equals("DimensionalWorld"))
                {
                    return null;
                }

                if (item != null)
                {
                    return null;
                }

                item = stack;
            }
        }

        // An all-empty grid ends here with null.
        if (item == null)
        {
            return null;
        }

        return DimensionalWorld.getHelpBook();
    }

    @Override
    public int func_77570_a()
    {
        return 1;
    }

    @Override
    public ItemStack func_77571_b()
    {
        return DimensionalWorld.getHelpBook();
    }

    @Override
    public NonNullList<ItemStack> func_179532_b(InventoryCrafting inv)
    {
        // Leftover items are left to Forge's default handling.
        return ForgeHooks.defaultRecipeGetRemainingItems(inv);
    }

}
