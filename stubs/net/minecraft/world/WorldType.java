// Stand-in for Minecraft 1.12.2's WorldType with Forge's hooks (not the game's code): the list of world types.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.biome.BiomeProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public abstract class WorldType {

	private static final List<WorldType> worldTypes = new ArrayList<>();

	private final String name;

	public WorldType(String name) {
		this.name = name;
		worldTypes.add(this);
	}

	public static WorldType func_77130_a(String name) {
		for (WorldType type : worldTypes)
			if (type.name.equalsIgnoreCase(name))
				return type;
		return null;
	}

	@SideOnly(Side.CLIENT)
	public String func_77128_b() {
		return "generator." + name;
	}

	/**
	 * Abstract here, so subclasses must supply all three; the game's WorldType has defaults for
	 * each.
	 */
	public abstract BiomeProvider getBiomeProvider(World world);

	public abstract IChunkGenerator getChunkGenerator(World world, String generatorOptions);

	public abstract int getMinimumSpawnHeight(World world);
}
