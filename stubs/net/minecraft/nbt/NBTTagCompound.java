// Stand-in for Minecraft 1.12.2's NBTTagCompound (not the game's code): named tags.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {

	private final Map<String, NBTBase> tags = new HashMap<>();

	public void func_74782_a(String key, NBTBase tag) {
		tags.put(key, tag);
	}

	public void func_74778_a(String key, String value) {
		func_74782_a(key, new NBTTagString(value));
	}

	/** The string under the key, or "" where there is none. */
	public String func_74779_i(String key) {
		NBTBase tag = tags.get(key);
		return tag instanceof NBTTagString ? ((NBTTagString) tag).data : "";
	}
}
