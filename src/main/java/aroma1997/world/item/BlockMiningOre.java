/*
 * Block with one variant per MiningOreType whose harvest yield comes entirely from that variant's
 * drop supplier: the dropped item, its damage value and the full stack, including its count, all
 * come from it, and fortune is ignored.
 */
package aroma1997.world.item;

import aroma1997.core.block.AromicBlockMulti;

import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class BlockMiningOre extends AromicBlockMulti<BlockMiningOre.MiningOreType> {

    public BlockMiningOre() {
        super(Material.field_151576_e, MiningOreType.class);
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return state.func_177229_b(property).drop.get().func_77973_b();
    }

    @Override
    public int func_180651_a(IBlockState state) {
        return state.func_177229_b(property).drop.get().func_77952_i();
    }

    @Override
    public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
        // Adds the whole stack, so the count set in the supplier, such as 4 for CLAY_ORE, is what
        // gets dropped.
        drops.add(state.func_177229_b(property).drop.get());
    }

    public enum MiningOreType implements IStringSerializable {
        STICKY_ORE(() -> new ItemStack(Items.field_151123_aH)),
        CLAY_ORE(() -> new ItemStack(Items.field_151119_aD, 4));

        /**
         * A supplier is used rather than a stored stack, so each call yields a new ItemStack and
         * drops never share one mutable instance.
         */
        public final Supplier<ItemStack> drop;

        MiningOreType(Supplier<ItemStack> drop) {
            this.drop = drop;
        }

        @Override
        public String func_176610_l() {
            // Returns the lower-cased enum name, so STICKY_ORE becomes sticky_ore.
            return name().toLowerCase();
        }
    }
}
