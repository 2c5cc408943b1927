// Stand-in for Minecraft 1.12.2's block state (not the game's code): a block and the value of its one property.
package net.minecraft.block.state;

import net.minecraft.block.Block;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.util.IStringSerializable;

public final class IBlockState {

	private final Block block;
	private final Object value;

	public IBlockState(Block block, Object value) {
		this.block = block;
		this.value = value;
	}

	public Block func_177230_c() {
		return block;
	}

	public <T extends Enum<T> & IStringSerializable> T func_177229_b(PropertyEnum<T> property) {
		return property.func_177699_b().cast(value);
	}

	@Override
	public String toString() {
		return block.getRegistryName() + (value == null ? "" : "[" + ((IStringSerializable) value).func_176610_l() + "]");
	}
}
