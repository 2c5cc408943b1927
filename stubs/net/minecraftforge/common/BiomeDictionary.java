// Stand-in for Forge's BiomeDictionary (not Forge's code): the types each biome is tagged with.
package net.minecraftforge.common;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.world.biome.Biome;

public class BiomeDictionary {

	private static final Map<Biome, Set<Type>> types = new HashMap<>();

	public static void addTypes(Biome biome, Type... added) {
		types.computeIfAbsent(biome, key -> EnumSet.noneOf(Type.class)).addAll(Arrays.asList(added));
	}

	public static boolean hasType(Biome biome, Type type) {
		return types.getOrDefault(biome, Collections.emptySet()).contains(type);
	}

	public enum Type {
		NETHER, END
	}
}
