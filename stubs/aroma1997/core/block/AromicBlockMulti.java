// Stand-in for the maker's core library, aroma1997.core (not its code): a block with one enum property, a state per constant, metadata = ordinal.
package aroma1997.core.block;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.IStringSerializable;

public class AromicBlockMulti<T extends Enum<T> & IStringSerializable> extends Block {

	protected final PropertyEnum<T> property;

	public AromicBlockMulti(Material material, Class<T> type) {
		super(material);
		property = PropertyEnum.func_177709_a("type", type);
		states.clear();
		for (T value : type.getEnumConstants())
			states.add(new IBlockState(this, value));
	}
}
