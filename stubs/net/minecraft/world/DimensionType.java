// Stand-in for Minecraft 1.12.2's DimensionType with Forge's register (not the game's code): makes a dimension's provider.
package net.minecraft.world;

public class DimensionType {

	public static final DimensionType OVERWORLD = new DimensionType(WorldProviderSurface.class);

	private final Class<? extends WorldProvider> providerClass;

	private DimensionType(Class<? extends WorldProvider> providerClass) {
		this.providerClass = providerClass;
	}

	public static DimensionType register(String name, String suffix, int id, Class<? extends WorldProvider> provider, boolean keepLoaded) {
		return new DimensionType(provider);
	}

	public WorldProvider func_186070_d() {
		try {
			return providerClass.newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
