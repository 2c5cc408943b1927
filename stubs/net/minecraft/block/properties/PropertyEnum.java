// Stand-in for Minecraft 1.12.2's PropertyEnum (not the game's code): a property whose values are an enum's constants.
package net.minecraft.block.properties;

import net.minecraft.util.IStringSerializable;

public class PropertyEnum<T extends Enum<T> & IStringSerializable> {

	private final Class<T> valueClass;

	private PropertyEnum(Class<T> valueClass) {
		this.valueClass = valueClass;
	}

	public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> func_177709_a(String name, Class<T> valueClass) {
		return new PropertyEnum<>(valueClass);
	}

	public Class<T> func_177699_b() {
		return valueClass;
	}
}
