// Stand-in for Minecraft 1.12.2's Items (not the game's code): only the items that the mod uses.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemWrittenBook;

public class Items {

	public static final Item field_151123_aH = new Item();
	public static final Item field_151119_aD = new Item();
	public static final Item field_151164_bB = new ItemWrittenBook();
}
