// Stand-in for Minecraft 1.12.2's ItemStack (not the game's code): item, count, metadata and NBT tag.
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;

/**
 * Count and metadata are final here; the game's stack can change both.
 */
public final class ItemStack {

	public static final ItemStack field_190927_a = new ItemStack(null, 0, 0);

	private final Item item;
	private final int count;
	private final int meta;
	private NBTTagCompound tag;

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Item item, int count) {
		this(item, count, 0);
	}

	public ItemStack(Item item, int count, int meta) {
		this.item = item;
		this.count = count;
		this.meta = meta;
	}

	public boolean func_190926_b() {
		return item == null || count <= 0;
	}

	public Item func_77973_b() {
		return item;
	}

	public int func_190916_E() {
		return count;
	}

	public int func_77952_i() {
		return meta;
	}

	public NBTTagCompound func_77978_p() {
		return tag;
	}

	public void func_77982_d(NBTTagCompound tag) {
		this.tag = tag;
	}
}
